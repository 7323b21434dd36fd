// Stand-in for Play services' sign-in helper (ProGuard name c.d.b.b.a.a.d.c.o): logger a and the sign-in
// intent, which opens the sign-in activity; that keeps the account only when it returns OK.
package c.d.b.b.a.a.d.c;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

public class o {
    public static final c.d.b.b.c.p.Logger a = new c.d.b.b.c.p.Logger("GoogleSignInCommon");

    /** getSignInIntent */
    public static Intent a(Context context, GoogleSignInOptions options) {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setClass(context, SignInHubActivity.class);
    }
}
