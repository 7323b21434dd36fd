// Stand-in for Play services' GoogleSignInOptions under its ProGuard member names (the launcher copies
// its fields to rebuild the options with one more scope).
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Options compare by identity here, unlike Play services, which compares scopes, account and the
 * other settings; they are also not Parcelable here.
 */
public class GoogleSignInOptions {
    /** SCOPE_OPENID, SCOPE_GAMES_LITE, SCOPE_GAMES */
    public static final Scope b = new Scope("openid"), c_4 = new Scope("https://www.googleapis.com/auth/games_lite"),
            d = new Scope("https://www.googleapis.com/auth/games");
    /** DEFAULT_GAMES_SIGN_IN */
    public static final GoogleSignInOptions f = new GoogleSignInOptions(3, new ArrayList<>(Arrays.asList(c_4)), null,
            false, false, false, null, null, new HashMap<>(), null);

    public final int version;
    /** scopes */
    public final ArrayList<Scope> s;
    /** account */
    public final Account t;
    /** idTokenRequested, serverAuthCodeRequested, forceCodeForRefreshToken */
    public final boolean u, v, w;
    /** serverClientId, hostedDomain */
    public final String x, y;
    /** extensions */
    public final ArrayList<c.d.b.b.a.a.d.c.a_2> z;
    /** logSessionId */
    public final String A;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
                               boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
                               String hostedDomain, Map<Integer, c.d.b.b.a.a.d.c.a_2> extensions, String logSessionId) {
        this.version = version;
        s = scopes;
        t = account;
        u = idTokenRequested;
        v = serverAuthCodeRequested;
        w = forceCodeForRefreshToken;
        x = serverClientId;
        y = hostedDomain;
        z = new ArrayList<>(extensions.values());
        A = logSessionId;
    }

    /** extensions by type */
    public static Map<Integer, c.d.b.b.a.a.d.c.a_2> s0(List<c.d.b.b.a.a.d.c.a_2> extensions) {
        Map<Integer, c.d.b.b.a.a.d.c.a_2> map = new HashMap<>();
        if (extensions != null) for (c.d.b.b.a.a.d.c.a_2 e : extensions) map.put(e.b, e);
        return map;
    }

    /** getScopes */
    public ArrayList<Scope> q0() {
        return new ArrayList<>(s);
    }
}
