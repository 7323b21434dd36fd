/*
 * On success, treats the result as an Intent and launches it from the host's activity so that a
 * result comes back later.
 */
package app.playservices;

import android.content.Intent;

import c.d.b.b.l.f;

public class SignInSuccessHandler implements f {
    public final GooglePlayGamesService host;

    public SignInSuccessHandler(GooglePlayGamesService host) {
        this.host = host;
    }

    @Override
    public void onSuccess(Object result) {
        Intent intent = (Intent) result;
        // Request code 5001 is the value the activity's onActivityResult will receive for this
        // launch.
        host.activity.startActivityForResult(intent, 5001);
    }
}
