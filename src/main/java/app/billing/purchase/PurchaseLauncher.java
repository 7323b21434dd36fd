/*
 * Runnable that starts the purchase flow for one SKU through the controller's BillingManager,
 * running a PurchaseFlowTask at once when setup is complete and otherwise handing it to
 * startSetup.
 */
package app.billing.purchase;

import com.android.billingclient.api.SkuDetails;

import app.billing.purchase.manager.BillingManager;
import app.billing.purchase.manager.PurchaseFlowTask;

/**
 * Starts purchase for given SKU.
 */
public class PurchaseLauncher implements Runnable {
    public final PurchaseController controller;
    public final String sku;

    public PurchaseLauncher(final PurchaseController controller, final String sku) {
        this.controller = controller;
        this.sku = sku;
    }

    @Override
    public void run() {
        BillingManager billingManager = controller.billingManager;
        SkuDetails details = billingManager.skuDetailsMap.get(sku);
        // An SKU with no entry in skuDetailsMap leaves details null, and then nothing happens.
        if (details != null) {
            PurchaseFlowTask purchaseFlowTask = new PurchaseFlowTask(billingManager, details);
            if (billingManager.setupComplete) {
                purchaseFlowTask.run();
            } else {
                // startSetup runs the task only on response code 0; on any other code no purchase
                // flow starts.
                billingManager.startSetup(purchaseFlowTask);
            }
        }
    }
}
