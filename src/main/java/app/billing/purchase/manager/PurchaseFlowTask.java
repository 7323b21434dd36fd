package app.billing.purchase.manager;

import com.android.billingclient.api.SkuDetails;

/**
 * Launches the purchase flow for one product; the answer arrives at BillingManager.b.
 */
public class PurchaseFlowTask implements Runnable {
    public final BillingManager billingManager;
    public final SkuDetails skuDetails;

    public PurchaseFlowTask(BillingManager billingManager, SkuDetails skuDetails) {
        this.billingManager = billingManager;
        this.skuDetails = skuDetails;
    }

    @Override
    public void run() {
        billingManager.billingClient.launchBillingFlow(billingManager.activity, skuDetails);
    }
}
