/*
 * Runnable that builds the controller's BillingManager from the controller's activity and a new
 * PurchasesUpdatedHandler bound to that controller, then stores it in controller.billingManager;
 * PurchaseController.refresh posts it to the UI thread.
 */
package app.billing.purchase;

import app.billing.purchase.manager.BillingManager;

/**
 * Create and setup the billing manager instance.
 */
public class BillingSetupTask implements Runnable {
    public final PurchaseController controller;

    public BillingSetupTask(final PurchaseController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        PurchaseController purchaseController = controller;
        purchaseController.billingManager = new BillingManager(purchaseController.activity, purchaseController.new PurchasesUpdatedHandler());
    }
}
