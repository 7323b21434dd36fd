// Stand-in for Play services' GoogleSignInResult: status a and account b.
package c.d.b.b.a.a.d;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class GoogleSignInResult implements Result {
    public final Status a;
    public final GoogleSignInAccount b;

    public GoogleSignInResult(GoogleSignInAccount account, Status status) {
        a = status;
        b = account;
    }

    @Override
    public Status getStatus() {
        return a;
    }
}
