// Stand-in for libGDX's AndroidPreferences under its ProGuard name c.c.a.o.a.q: Preferences on Android
// SharedPreferences (a) with a pending Editor (b) that edit() opens and flush() applies.
package c.c.a.o.a;

import android.content.SharedPreferences;

public class q implements c.c.a.l {
    public SharedPreferences a;
    public SharedPreferences.Editor b;

    public q(SharedPreferences preferences) {
        a = preferences;
    }

    @Override
    public void a() {
        if (b == null) b = a.edit();
    }

    @Override
    public void b() {
        if (b != null) {
            b.commit();
            b = null;
        }
    }

    @Override
    public String c(String key) {
        return a.getString(key, null);
    }

    @Override
    public q d(String key, String value) {
        a();
        b.putString(key, value);
        return this;
    }
}
