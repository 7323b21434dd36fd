// Stand-in for Play services' sign-in helper (ProGuard name c.d.b.b.a.a.d.c.o): logger a and the sign-in
// intent. The local sign-in needs no UI: the account is signed in at once and the intent carries the result
// extras that the sign-in activity would return.
package c.d.b.b.a.a.d.c;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

public class o {
    public static final c.d.b.b.c.p.Logger a = new c.d.b.b.c.p.Logger("GoogleSignInCommon");

    /** getSignInIntent */
    public static Intent a(Context context, GoogleSignInOptions options) {
        p storage = p.a(context);
        GoogleSignInAccount account = storage.c_4 != null ? storage.c_4 : GoogleSignInAccount.local();
        storage.save(options, account);
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage(context.getPackageName())
                .putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.a);
    }
}
