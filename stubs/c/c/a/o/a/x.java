// Stand-in for libGDX's AndroidInput under its ProGuard name c.c.a.o.a.x: sends the game view's touch
// events (screen pixels, y down) and key events (Android key codes, which libGDX's Keys share: BACK = 4)
// to the input processor P, and holds the Vibrator K.
package c.c.a.o.a;

import android.content.Context;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Input;

public class x implements Input, View.OnTouchListener, View.OnKeyListener {
    /** inputProcessor */
    public c.c.a.j P;
    /** vibrator */
    public final Vibrator K;

    public x(AndroidApplication app, View view, AndroidApplicationConfiguration config) {
        K = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        view.setOnTouchListener(this);
        view.setOnKeyListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        c.c.a.j p = P;
        if (p == null) return true;
        int action = event.getActionMasked();
        int index = event.getActionIndex();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                p.f((int) event.getX(index), (int) event.getY(index), event.getPointerId(index), 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                p.j((int) event.getX(index), (int) event.getY(index), event.getPointerId(index), 0);
                break;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getPointerCount(); i++)
                    p.q((int) event.getX(i), (int) event.getY(i), event.getPointerId(i));
                break;
            default:
        }
        return true;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        c.c.a.j p = P;
        if (p == null) return false;
        if (event.getAction() == KeyEvent.ACTION_DOWN) p.x(keyCode);
        else if (event.getAction() == KeyEvent.ACTION_UP) p.y(keyCode);
        return true;
    }
}
