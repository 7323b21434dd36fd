package c.d.b.b.b;

import com.badlogic.gdx.graphics.Color;
import com.google.android.gms.common.api.Status;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import c.d.b.b.l.TaskCompletionSource;
import c.d.b.b.l.e0;
import game.control.AlternatingControl;
import game.control.BoostControl;
import game.control.BoundedControl;
import game.control.ClampedControl;
import game.control.ControlType;
import game.control.DampedControl;
import game.control.FlappyControl;
import game.control.ImpulseControl;
import game.control.MovementControl;
import game.control.SwipeControl;

/**
 * Shared statics: the colour of the world being played, the control scheme of each ControlType,
 * and small Play services helpers (tasks, equality, purchase signature check).
 */
public class a_2 {

    /** The colour of the current world; GameplayScreen sets it when it builds its stage. */
    public static Color j_2 = new Color(1f, 1f, 1f, 1f);

    /** A copy of the current world colour. */
    public static c.c.a.q.a_2 x() {
        return new c.c.a.q.a_2(j_2);
    }

    /** A new control scheme for the type; speeds are in world units per second. */
    public static MovementControl y(ControlType type) {
        switch (type) {
            case FLAPPY:
                return new FlappyControl(type, 1200f, -2400f, 600f);
            case UPWARDS_PROPULSION:
                return new ClampedControl(type, -1800f, 600f);
            case DOWNWARDS_PROPULSION:
                return new ClampedControl(type, 1800f, 600f);
            case BOUNCE:
                return new BoundedControl(type, -1500f, -4000f, 900f, 1200f);
            case SAW:
                return new BoostControl(type, 400f, 800f);
            case WAVE:
                return new AlternatingControl(type, 450f);
            case JUMPY:
                return new ImpulseControl(type, -2000f, 700f);
            case SWIPE:
                return new DampedControl(type);
            case SWIPE_LANES:
                return new SwipeControl(type);
            default:
                throw new IllegalArgumentException("Unhandled control type " + type);
        }
    }

    /** Null-safe equality. */
    public static boolean s(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /** A task completed with the result. */
    public static <T> e0<T> u(T result) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.b(result);
        return source.a;
    }

    /** A task failed with the exception. */
    public static <T> e0<T> t(Exception exception) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.c(exception);
        return source.a;
    }

    /** The exception that carries a failed status. */
    public static Exception w(Status status) {
        return new c.d.b.b.c.m.ApiException(status);
    }

    /**
     * Checks the SHA1withRSA signature of signed purchase data against the Base64 X.509 public key.
     * Missing data fails; a key that does not parse throws IOException.
     */
    public static boolean V(String base64PublicKey, String signedData, String signature) throws IOException {
        if (base64PublicKey == null || base64PublicKey.isEmpty() || signedData == null || signedData.isEmpty()
                || signature == null || signature.isEmpty()) {
            return false;
        }
        PublicKey key;
        try {
            key = KeyFactory.getInstance("RSA").generatePublic(
                    new X509EncodedKeySpec(Base64.getDecoder().decode(base64PublicKey)));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new IOException("Invalid public key", e);
        }
        try {
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            verifier.update(signedData.getBytes("UTF-8"));
            return verifier.verify(Base64.getDecoder().decode(signature));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return false;
        }
    }
}
