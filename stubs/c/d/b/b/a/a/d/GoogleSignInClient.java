// Stand-in for Play services' GoogleSignInClient under its half-deobfuscated name; the class is a_2.
package c.d.b.b.a.a.d;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class GoogleSignInClient extends a_2 {
    public GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        super(activity, options);
    }
}
