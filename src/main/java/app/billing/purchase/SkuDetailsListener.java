/*
 * Callback for the SKU details query that logs a warning with result.a when it is non-zero; it
 * keeps neither the handler passed in nor the returned list.
 */
package app.billing.purchase;

import android.util.Log;

import c.a.a.a.g;
import c.a.a.a.i;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public class SkuDetailsListener implements i {

    public SkuDetailsListener(PurchaseController.PurchasesUpdatedHandler handler) {
    }

    @Override
    public void a(g result, List<SkuDetails> skuDetailsList) {
        if (result.a != 0) {
            Log.w("Billing Service", "Unsuccessful query. Error code: " + result.a);
        }
    }
}
