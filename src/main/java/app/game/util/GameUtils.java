/*
 * Static helpers for the game. decrypt Base64-decodes text and XORs the bytes with a repeating
 * key. isMobilePlatform compares the platform code. runOnMainThread posts a task to the Android
 * main looper. takeScreenshot reads the full GL framebuffer into a new pixmap and writes it to the
 * given file.
 */
package app.game.util;

import android.opengl.GLES20;
import android.os.Handler;
import android.os.Looper;

import c.c.a.o.a.l;
import c.c.a.q.i;
import c.c.a.q.k;

import java.io.IOException;
import java.nio.ByteBuffer;

public class GameUtils {

    public static String decrypt(String cipherText, String key) {
        c.c.a.v.c_2.a_2 b64d = c.c.a.v.c_2.a;
        char[] charArray = cipherText.toCharArray();
        byte[] decoded = c.c.a.v.c_2.a(charArray, 0, charArray.length, c.c.a.v.c_2.a.b);
        // Both the key bytes and the result string use the platform default charset.
        byte[] decrypted = xorBytes(decoded, key.getBytes());
        return new String(decrypted);
    }

    public static byte[] xorBytes(byte[] input, byte[] secret) {
        byte[] out = new byte[input.length];
        for (int i = 0; i < input.length; i++) {
            // The key repeats; with a 3-byte key, byte 4 uses key byte 1, since 4 % 3 is 1.
            out[i] = (byte) (input[i] ^ secret[i % secret.length]);
        }
        return out;
    }

    public static boolean isMobilePlatform() {
        return c.b.c.a_2.a.a() == 6;
    }

    public static void runOnMainThread(Runnable task) {
        Handler handler = new Handler(Looper.getMainLooper());
        // A zero delay still queues the task, so it runs later even when called from the main
        // thread.
        handler.postDelayed(task, 0L);
    }

    public static void takeScreenshot(c.c.a.p.a_2 file) {
        l graphics = (l)c.b.c.a_2.b;
        int w = graphics.c_4;
        int h = graphics.d;

        GLES20.glPixelStorei(3333, 1);
        i pixmap = new i(w, h, i.a_2.RGBA8888);
        ByteBuffer pixels = pixmap.o();

        // Reads the whole width and height from origin 0,0 into the pixmap's own buffer.
        GLES20.glReadPixels(0, 0, w, h, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels);
        k writer;

        try {
            writer = new k((int)(pixmap.a.b * pixmap.a.c_4 * 1.5F));
            try {
                writer.q = true;
                writer.f(file, pixmap);
            } finally {
                // The end call sits in finally, so it runs even if writing throws.
                writer.c_4.end();
            }
        } catch (IOException e) {
            c.b.c.a_2.a.k("ScreenshotUtil", "Error writing PNG: \" + file " + e.getMessage());
        }

        // Runs after the try, whether or not writing failed.
        pixmap.a();
    }
}
