// Stand-in for Play services' sign-in activity: with no account picker to show, it signs the local account in at
// once, keeps it as the signed-in account and returns it as its result. A player who backs out of it before that
// returns no result and stays signed out.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class SignInHubActivity extends Activity {
    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        c.d.b.b.a.a.d.c.p storage = c.d.b.b.a.a.d.c.p.a(this);
        GoogleSignInAccount account = storage.signIn(storage.d);
        setResult(RESULT_OK, new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.a));
        finish();
    }
}
