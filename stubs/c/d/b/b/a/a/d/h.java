// Stand-in for Play services' sign-in result converter (ProGuard name c.d.b.b.a.a.d.h): result to account.
package c.d.b.b.a.a.d;

import com.google.android.gms.common.api.Result;

public class h implements c.d.b.b.c.o.m.a_2 {
    @Override
    public Object a(Result result) {
        return ((GoogleSignInResult) result).b;
    }
}
