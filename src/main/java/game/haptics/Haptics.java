package game.haptics;

import android.os.Build;
import android.os.VibrationEffect;

import c.c.a.o.a.x;

/**
 * Allows easy manipulation of the phone's haptic support.
 * Stuff like vibrating the phone lives here.
 */
public class Haptics {

    public void vibrate() {
        x input = (x) c.b.c.a_2.d;

        // VibrationEffect exists only from API 26 (O). Older devices take the plain 100 ms
        // duration instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            input.K.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            input.K.vibrate(100);
        }
    }
}
