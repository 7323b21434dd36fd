// Stand-in for Play Billing's BillingBroadcastManager (ProGuard name c.a.a.a.v): context a, receiver b;
// a() unregisters the receiver.
package c.a.a.a;

import android.content.Context;

public class v {
    public final Context a;
    public final u b;

    v(Context context, h listener) {
        a = context;
        b = new u(this, listener);
    }

    /** destroy */
    public void a() {
        if (b.b) {
            a.unregisterReceiver(b);
            b.b = false;
        }
    }
}
