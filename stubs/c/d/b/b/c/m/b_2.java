// Stand-in for Play services' ApiException under its ProGuard name c.d.b.b.c.m.b_2: a failed Status (a).
package c.d.b.b.c.m;

import com.google.android.gms.common.api.Status;

public class b_2 extends Exception {
    public final Status a;

    public b_2(Status status) {
        super(status.q + ": " + (status.message != null ? status.message : ""));
        a = status;
    }
}
