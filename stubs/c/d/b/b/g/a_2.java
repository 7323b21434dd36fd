// Stand-in for Play Games' AchievementsClient (ProGuard name c.d.b.b.g.a_2); h.h.p implements it.
package c.d.b.b.g;

import android.content.Context;

public abstract class a_2 extends c.d.b.b.c.m.c_2 {
    protected a_2(Context context) {
        super(context);
    }
}
