// Stand-in for Play services' GoogleSignInClient under its ProGuard name c.d.b.b.a.a.d.a_2 (context a,
// options d, api client h). Sign-in is local: one account, no network.
package c.d.b.b.a.a.d;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class a_2 {
    /** converts a GoogleSignInResult to its account */
    public static final h k = new h();

    public final Context a;
    public final GoogleSignInOptions d;
    public final app.common.api.GoogleApiClient h;

    public a_2(Activity activity, GoogleSignInOptions options) {
        a = activity;
        d = options;
        h = new app.common.api.GoogleApiClient();
    }

    /** the sign-in implementation: 4 = the plain sign-in intent, silent sign-in available */
    public int f() {
        return 4;
    }

    /** signOut: forgets the account; silent sign-in fails until the sign-in intent is used again */
    public c.d.b.b.l.i<Void> e() {
        c.d.b.b.a.a.d.c.p.a(a).signOut();
        return c.d.b.b.l.e0.of(null, null);
    }
}
