// Stand-in for libGDX's Gdx static holder merged by R8 with the scene2d Actions factory (ProGuard name c.b.c.a_2):
// statics a app, b graphics, c_4 audio, d input, e files, f net; b(r,g,b,a) clears the screen (nothing is painted);
// the rest are Actions factories (a action, A/B/C sequence, j forever, v run, g delay, c/d color, q moveTo,
// p moveBy, u rotateBy, w/x scaleBy, y scaleTo).
package c.b.c;

import c.c.a.u.a.i.*;

public class a_2 {
    public static com.badlogic.gdx.Application a;
    public static com.badlogic.gdx.Graphics b;
    public static com.badlogic.gdx.Audio c_4;
    public static com.badlogic.gdx.Input d;
    public static c.c.a.d_2 e;
    public static com.badlogic.gdx.Net f;
    /** the last clear colour (r, g, b, a) */
    public static final float[] clearColor = new float[4];

    /** glClearColor + glClear */
    public static void b(float r, float g, float b, float a) {
        clearColor[0] = r;
        clearColor[1] = g;
        clearColor[2] = b;
        clearColor[3] = a;
    }

    /** action(Class) */
    public static <T extends c.c.a.u.a.a_2> T a(Class<T> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException ex) {
            throw new RuntimeException("Cannot create action " + type.getName(), ex);
        }
    }

    public static o A(c.c.a.u.a.a_2 first, c.c.a.u.a.a_2 second) {
        return C(first, second);
    }

    public static o B(c.c.a.u.a.a_2 first, c.c.a.u.a.a_2 second, c.c.a.u.a.a_2 third) {
        return C(first, second, third);
    }

    public static o C(c.c.a.u.a.a_2... actions) {
        o sequence = a(o.class);
        for (c.c.a.u.a.a_2 action : actions) sequence.addAction(action);
        return sequence;
    }

    public static g parallel(c.c.a.u.a.a_2... actions) {
        g parallel = a(g.class);
        for (c.c.a.u.a.a_2 action : actions) parallel.addAction(action);
        return parallel;
    }

    /** forever */
    public static j j(c.c.a.u.a.a_2 action) {
        j repeat = a(j.class);
        repeat.repeatCount = j.FOREVER;
        repeat.action = action;
        return repeat;
    }

    /** run */
    public static RunnableAction v(Runnable runnable) {
        RunnableAction action = a(RunnableAction.class);
        action.runnable = runnable;
        return action;
    }

    /** delay */
    public static d_2 g(float duration) {
        d_2 action = a(d_2.class);
        action.duration = duration;
        return action;
    }

    /** color(color, duration) */
    public static b_2 c(com.badlogic.gdx.graphics.Color color, float duration) {
        return d(color, duration, null);
    }

    /** color(color, duration, interpolation) */
    public static b_2 d(com.badlogic.gdx.graphics.Color color, float duration, c.c.a.s.e_2 interpolation) {
        b_2 action = a(b_2.class);
        action.setEndColor(color);
        action.d = duration;
        action.f = interpolation;
        return action;
    }

    /** moveTo(x, y, duration, interpolation) */
    public static MoveToAction q(float x, float y, float duration, c.c.a.s.e_2 interpolation) {
        MoveToAction action = a(MoveToAction.class);
        action.endX = x;
        action.endY = y;
        action.d = duration;
        action.f = interpolation;
        return action;
    }

    /** moveBy(x, y, duration, interpolation) */
    public static MoveByAction p(float x, float y, float duration, c.c.a.s.e_2 interpolation) {
        MoveByAction action = a(MoveByAction.class);
        action.amountX = x;
        action.amountY = y;
        action.d = duration;
        action.f = interpolation;
        return action;
    }

    /** rotateBy(degrees, duration, interpolation) */
    public static RotateByAction u(float degrees, float duration, c.c.a.s.e_2 interpolation) {
        RotateByAction action = a(RotateByAction.class);
        action.amount = degrees;
        action.d = duration;
        action.f = interpolation;
        return action;
    }

    /** scaleBy(x, y, duration) */
    public static ScaleByAction w(float x, float y, float duration) {
        return x(x, y, duration, null);
    }

    /** scaleBy(x, y, duration, interpolation) */
    public static ScaleByAction x(float x, float y, float duration, c.c.a.s.e_2 interpolation) {
        ScaleByAction action = a(ScaleByAction.class);
        action.amountX = x;
        action.amountY = y;
        action.d = duration;
        action.f = interpolation;
        return action;
    }

    /** scaleTo(x, y, duration) */
    public static ScaleToAction y(float x, float y, float duration) {
        return scaleTo(x, y, duration, null);
    }

    public static ScaleToAction scaleTo(float x, float y, float duration, c.c.a.s.e_2 interpolation) {
        ScaleToAction action = a(ScaleToAction.class);
        action.endX = x;
        action.endY = y;
        action.d = duration;
        action.f = interpolation;
        return action;
    }

    /** alpha(a, duration, interpolation) */
    public static c.c.a.u.a.i.a_2 alpha(float alpha, float duration, c.c.a.s.e_2 interpolation) {
        c.c.a.u.a.i.a_2 action = a(c.c.a.u.a.i.a_2.class);
        action.j = alpha;
        action.d = duration;
        action.f = interpolation;
        return action;
    }
}
