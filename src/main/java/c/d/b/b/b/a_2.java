package c.d.b.b.b;

import android.os.Parcel;
import android.os.Parcelable;

import com.badlogic.gdx.graphics.Color;
import com.google.android.gms.common.api.Status;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.function.Function;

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
 * and small Play services helpers (tasks, equality, statuses, purchase signature check, parcel fields).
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

    /** A status with the code. */
    public static Status z1(int statusCode) {
        return new Status(statusCode, null);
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

    // Parcel fields: a header int whose low 16 bits are the field id, the byte size of the data, then the data.
    // An object is such a field (J1 ... S2) holding fields; U and r read its bounds back. An empty field is null.

    /** Starts a field (or an object) with the id; answers where its data starts. */
    public static int J1(Parcel out, int id) {
        out.writeInt(id);
        out.writeInt(0);
        return out.dataPosition();
    }

    /** Ends the field whose data started at start by writing its size. */
    public static void S2(Parcel out, int start) {
        int end = out.dataPosition();
        out.setDataPosition(start - 4);
        out.writeInt(end - start);
        out.setDataPosition(end);
    }

    /** Writes a String field; null writes an empty field if writeNull, else nothing. */
    public static void c0(Parcel out, int id, String value, boolean writeNull) {
        int start = start(out, id, value, writeNull);
        if (value != null) {
            out.writeString(value);
            S2(out, start);
        }
    }

    /** Writes a Long field; null writes an empty field if writeNull, else nothing. */
    public static void a0(Parcel out, int id, Long value, boolean writeNull) {
        int start = start(out, id, value, writeNull);
        if (value != null) {
            out.writeLong(value);
            S2(out, start);
        }
    }

    /** Writes a Parcelable field; null writes an empty field if writeNull, else nothing. */
    public static void b0(Parcel out, int id, Parcelable value, int flags, boolean writeNull) {
        int start = start(out, id, value, writeNull);
        if (value != null) {
            value.writeToParcel(out, flags);
            S2(out, start);
        }
    }

    private static int start(Parcel out, int id, Object value, boolean writeNull) {
        if (value != null) return J1(out, id);
        if (writeNull) S2(out, J1(out, id));
        return -1;
    }

    /** Reads an object's header; answers where the object ends. */
    public static int U(Parcel in) {
        in.readInt();
        int size = in.readInt();
        int end = in.dataPosition() + size;
        if (size < 0 || end > in.dataSize()) throw new IllegalArgumentException("Object size " + size + " is past the parcel");
        return end;
    }

    /** Fails unless the object read ends at end. */
    public static void r(Parcel in, int end) {
        if (in.dataPosition() != end) {
            throw new IllegalArgumentException("Object read to " + in.dataPosition() + ", it ends at " + end);
        }
    }

    /** Skips the field whose header was just read. */
    public static void S(Parcel in, int header) {
        int size = in.readInt();
        in.setDataPosition(in.dataPosition() + size);
    }

    /** Reads a String field. */
    public static String l(Parcel in, int header) {
        return field(in, Parcel::readString);
    }

    /** Reads an int field. */
    public static int readIntField(Parcel in, int header) {
        return field(in, Parcel::readInt);
    }

    /** Reads a long field. */
    public static long P(Parcel in, int header) {
        return Q(in, header);
    }

    /** Reads a Long field. */
    public static Long Q(Parcel in, int header) {
        return field(in, Parcel::readLong);
    }

    /** Reads a Parcelable field with its creator. */
    public static <T> T k(Parcel in, int header, Parcelable.Creator<T> creator) {
        return field(in, creator::createFromParcel);
    }

    private static <T> T field(Parcel in, Function<Parcel, T> read) {
        int size = in.readInt();
        int start = in.dataPosition();
        if (size == 0) return null;
        T value = read.apply(in);
        in.setDataPosition(start + size);
        return value;
    }
}
