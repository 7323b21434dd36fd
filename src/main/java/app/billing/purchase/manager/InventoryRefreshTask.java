package app.billing.purchase.manager;

/**
 * Queries the owned in-app purchases and feeds them to BillingManager.b, the purchase update
 * path, where each is verified before it reaches the listener.
 */
public class InventoryRefreshTask implements Runnable {
    public final BillingManager billingManager;

    public InventoryRefreshTask(BillingManager billingManager) {
        this.billingManager = billingManager;
    }

    @Override
    public void run() {
        billingManager.billingClient.queryPurchasesAsync("inapp", billingManager);
    }
}
