// Stand-in for Play Billing's BillingClientImpl under its ProGuard name c.a.a.a.d_2 (see BillingClientImpl).
package c.a.a.a;

import android.content.Context;

public class d_2 extends BillingClientImpl {
    public d_2(String versionOverride, Context context, h listener) {
        super(versionOverride, context, listener);
    }
}
