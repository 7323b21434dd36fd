// Stand-in for Play Billing's PurchasesUpdatedListener (ProGuard name c.a.a.a.h).
package c.a.a.a;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface h {
    void b(g result, List<Purchase> purchases);
}
