// Stand-in for Play Games' Games entry point (ProGuard name c.d.b.b.g.e_2): the client key a and a(account)
// making the GamesOptions (a_2) of the signed-in account.
package c.d.b.b.g;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class e_2 {
    public static final c.d.b.b.c.m.a_2.g<c.d.b.b.g.m.l> a = new c.d.b.b.c.m.a_2.g<>();

    public static a_2 a(GoogleSignInAccount account) {
        return new a_2(account);
    }

    public static final class a_2 {
        public final GoogleSignInAccount account;

        a_2(GoogleSignInAccount account) {
            this.account = account;
        }
    }
}
