/*
 * Runs a SKU details query on the billing manager's client; the answer first caches each returned
 * detail in skuDetailsMap under its SKU, then goes on to the caller's listener unchanged.
 */
package app.billing.purchase.manager;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

/**
 * Queries the details of the given SKUs, stores them in skuDetailsMap for the purchase flow, then
 * hands the answer to the listener.
 */
public class SkuDetailsQueryTask implements Runnable {
    public final BillingManager billingManager;
    public final List<String> skuList;
    public final String skuType;
    public final c.a.a.a.i listener;

    public SkuDetailsQueryTask(BillingManager billingManager, List<String> skuList, String skuType, c.a.a.a.i listener) {
        this.billingManager = billingManager;
        this.skuList = skuList;
        this.skuType = skuType;
        this.listener = listener;
    }

    @Override
    public void run() {
        billingManager.billingClient.querySkuDetailsAsync(skuType, skuList, new c.a.a.a.i() {
            @Override
            public void a(c.a.a.a.g result, List<SkuDetails> skuDetailsList) {
                // Details are cached only when result.a is 0 and a list came back, otherwise the
                // map is left as it was; a SKU already in the map is overwritten.
                if (result.a == 0 && skuDetailsList != null) {
                    for (SkuDetails details : skuDetailsList) {
                        billingManager.skuDetailsMap.put(details.getSku(), details);
                    }
                }
                // The listener is called in every case, with the list as received, which may be
                // null.
                listener.a(result, skuDetailsList);
            }
        });
    }
}
