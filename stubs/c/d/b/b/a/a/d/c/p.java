// Stand-in for Play services' sign-in Storage (ProGuard name c.d.b.b.a.a.d.c.p): the signed-in account
// (c_4) and its options (d), kept in memory for the application.
package c.d.b.b.a.a.d.c;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class p {
    private static p instance;
    private final Context app;
    public GoogleSignInAccount c_4;
    public GoogleSignInOptions d;
    /** set by sign-out, cleared by a sign-in */
    public boolean signedOut;

    private p(Context app) {
        this.app = app;
    }

    public static synchronized p a(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.app != app) instance = new p(app);
        return instance;
    }

    /** Signs in the account kept, or the local one, with the options; answers it. */
    public synchronized GoogleSignInAccount signIn(GoogleSignInOptions options) {
        d = options;
        if (c_4 == null) c_4 = GoogleSignInAccount.local();
        signedOut = false;
        return c_4;
    }

    public synchronized void signOut() {
        d = null;
        c_4 = null;
        signedOut = true;
    }
}
