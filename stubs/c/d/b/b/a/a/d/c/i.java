// Stand-in for Play services' silent sign-in call (ProGuard name c.d.b.b.a.a.d.c.i): succeeds with the local
// account unless the user signed out; then it fails with SIGN_IN_REQUIRED (4).
package c.d.b.b.a.a.d.c;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

import c.d.b.b.a.a.d.GoogleSignInResult;

public class i extends c.d.b.b.c.m.n.d_2<GoogleSignInResult> {
    private final Context context;
    private final GoogleSignInOptions options;

    public i(app.common.api.GoogleApiClient client, Context context, GoogleSignInOptions options) {
        super(client);
        this.context = context;
        this.options = options;
    }

    @Override
    protected void execute() {
        p storage = p.a(context);
        if (storage.signedOut) {
            g(new GoogleSignInResult(null, new Status(4, null)));
            return;
        }
        g(new GoogleSignInResult(storage.signIn(options), Status.a));
    }
}
