// Stand-in for Play Billing's BillingClient, the root of the client names (c_2, BillingClientImpl, d_2).
// No store is reached: nothing is owned, and a purchase flow ends USER_CANCELED.
package c.a.a.a;

import android.app.Activity;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public abstract class BillingClient {
    /** isReady */
    public abstract boolean a();

    /** Answers on the main looper with the details of the asked products. */
    public abstract void querySkuDetailsAsync(String skuType, List<String> skus, i listener);

    /** Answers the listener on the main looper with the owned purchases of the type: none. */
    public abstract void queryPurchasesAsync(String skuType, h listener);

    /** Starts the purchase flow; its outcome reaches the purchases listener. */
    public abstract g launchBillingFlow(Activity activity, SkuDetails details);
}
