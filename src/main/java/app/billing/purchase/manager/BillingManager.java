/*
 * Drives the billing client: it connects it, queries SKU details and inventory once connected, and
 * verifies purchases before passing them on. The constructor creates the client with itself as the
 * h callback and starts setup with a Runnable that queries the buyable skins' ids as "inapp" and
 * runs an InventoryRefreshTask. startSetup manages the connection and calls its Runnable only on
 * response code 0, after setting setupComplete. The client reports purchases to b, which checks
 * each signature, appends the good ones to purchases and passes the whole list to the controller's
 * PurchasesUpdatedHandler.
 */
package app.billing.purchase.manager;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.util.Log;

import c.a.a.a.h;
import c.a.a.a.q;
import c.a.a.a.r;
import c.a.a.a.u;
import c.a.a.a.v;

import app.billing.purchase.PurchaseController;
import app.billing.purchase.SkuDetailsListener;
import app.game.util.GameUtils;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.fennorio.dtp2.avatar.AvatarSkin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillingManager implements h {

    // Billing client and cached data
    public c.a.a.a.c_2 billingClient;
    /**
     * PurchaseLauncher looks up SkuDetails here by SKU; a missing key means no purchase starts.
     */
    public final Map<String, SkuDetails> skuDetailsMap;
    /**
     * Set to true by the startSetup listener on code 0 and never reset here; callers check it to
     * skip another setup round.
     */
    public boolean setupComplete;

    // Activity provided through the constructor -- used for client initialization.
    public final Activity activity;
    public final PurchaseUpdateListener listener;
    /**
     * Holds verified purchases only; entries are added in verifyPurchase and never removed here,
     * so each onPurchases call gets every purchase verified so far.
     */
    public final List<Purchase> purchases = new ArrayList<Purchase>();

    /**
     * Stays -1 until the first setup result, then holds the code of the latest result, whether
     * success or failure.
     */
    public int lastResponseCode = -1;

    /**
     * Listener for purchase updates.
     */
    public interface PurchaseUpdateListener {
    }

    public BillingManager(final Activity activity, final PurchaseUpdateListener listener) {
        Log.d("BillingManager", "Creating Billing client.");
        this.activity = activity;
        this.listener = listener;
        skuDetailsMap = new HashMap<String, SkuDetails>();
        // The check follows the field assignments, so a null activity throws before any client is
        // created.
        if (activity == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        // Passing this registers the manager as the h callback, so purchase updates arrive in b.
        billingClient = new c.a.a.a.d_2(null, activity, this);
        Log.d("BillingManager", "Starting setup.");
        // This Runnable runs only after a code 0 result, when setupComplete is already true, so
        // both tasks below normally take their run-now branch.
        startSetup(new Runnable() {
            @Override
            public void run() {
                PurchaseController.PurchasesUpdatedHandler handler = (PurchaseController.PurchasesUpdatedHandler) listener;
                ArrayList<String> skuList = new ArrayList<>();
                // Each buyable skin contributes its IAP id, which is the same set of skins
                // onPurchases may grant.
                for (AvatarSkin skin : AvatarSkin.values()) {
                    if (skin.isBuyable()) {
                        skuList.add(skin.getIapId());
                    }
                }
                BillingManager billingManager = handler.getController().billingManager;
                SkuDetailsListener skuDetailsListener = new SkuDetailsListener(handler);
                SkuDetailsQueryTask skuDetailsQueryTask = new SkuDetailsQueryTask(billingManager, skuList, "inapp", skuDetailsListener);
                if (billingManager.setupComplete) {
                    skuDetailsQueryTask.run();
                } else {
                    billingManager.startSetup(skuDetailsQueryTask);
                }
                Log.d("BillingManager", "Setup successful. Querying inventory.");
                BillingManager manager = BillingManager.this;
                InventoryRefreshTask inventoryQueryTask = new InventoryRefreshTask(manager);
                if (manager.setupComplete) {
                    inventoryQueryTask.run();
                } else {
                    manager.startSetup(inventoryQueryTask);
                }
            }
        });
    }

    /**
     * The JSON in purchase.a and the signature in purchase.b are checked by V against the key that
     * GameUtils.decrypt returns.
     */
    public final void verifyPurchase(final Purchase purchase) {
        String originalJson = purchase.a;
        String signature = purchase.b;
        boolean verified;
        // An IOException during the check counts as unverified rather than propagating.
        try {
            // the public key is stored encrypted
            verified = c.d.b.b.b.a_2.V(GameUtils.decrypt("PmxtcGovE2hxDwY2XlQRf0pSFHBiFBdgcikiBHduQHk+bG1wYCIZZXI5KAZZD012NGtSBmEJGU1XGFkQbw8/VhdLUkdkAzVSeTAsN2Z2LA8+YWIBT24rVmI9BCNaU09URxdLYHsCGn9gXjoQcV4STEJzXAZadhxRClAkBldPF0spY0tbRzUhakJaHHZEUgt+BA4QSEsDKFVEPEYSDncPVjVdUVRrfRVMBDI9InUJEF4qFxBUShw9SlhRQjUFBjpgIWgdX1l9IEBWUTsxcwc9FwEOdWFuAiIXRSwlF1NXE088HRJIRQM9FV0OC3NYcBdtIlNrcHcHFBZjK1wpVQsQXR5UU3ZrCTdffAQec3FWGxMWVXRQGwgzEQcEWy9lfE9VPhd2Y3YyOxdiL1k0RF0wfCQOXHAXLAdQQDACDBl9EQ0wFGxZcRAmVmVbWit6byt7OxJNVmwLGF5bHgI0Zg8IeQtvdlBrNARcYjIhIXdyTG4AFAtGDDUCdQs5QiFEezNQMFJtdmIUE2Q=",
                    "PLACEHOLDER_DECRYPTION_KEY"), originalJson, signature);
        } catch (IOException e) {
            Log.e("BillingManager", "Got an exception trying to validate a purchase: " + e);
            verified = false;
        }
        // Purchases that fail the check are logged and dropped, so they never reach onPurchases
        // and are never acknowledged.
        if (!verified) {
            Log.i("BillingManager", "Got a purchase: " + purchase + "; but signature is bad. Skipping...");
            return;
        }
        Log.d("BillingManager", "Got a verified purchase: " + purchase);

        // Nothing checks for duplicates, so a purchase reported again is appended again.
        this.purchases.add(purchase);
    }

    /**
     * Handler to billing updates
     */
    @Override
    public void b(c.a.a.a.g result, List<Purchase> purchases) {
        int responseCode = result.a;
        // Only code 0 with a non-null list verifies and forwards; code 0 with a null list is
        // logged as an unknown code below.
        if (responseCode == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                verifyPurchase(purchase);
            }

            ((PurchaseController.PurchasesUpdatedHandler) listener).onPurchases(this.purchases);
        } else if (responseCode == 1) {
            Log.i("BillingManager", "onPurchasesUpdated() - user cancelled the purchase flow - skipping");
        } else {
            Log.w("BillingManager", "onPurchasesUpdated() got unknown resultCode: " + responseCode);
        }
    }

    /**
     * onFinished runs only after the listener sees code 0; on any other code it is dropped, though
     * lastResponseCode still records the result.
     */
    public void startSetup(final Runnable onFinished) {
        c.a.a.a.c_2 client = billingClient;
        c.a.a.a.e_2 stateListener = new c.a.a.a.e_2() {
            public void a(c.a.a.a.g result) {
                int responseCode = result.a;
                Log.d("BillingManager", "Setup finished. Response code: " + responseCode);

                if (responseCode == 0) {
                    setupComplete = true;

                    if (onFinished != null) {
                        onFinished.run();
                    }
                }
                // Recorded on every branch, after onFinished has already run on success.
                lastResponseCode = responseCode;
            }
        };
        c.a.a.a.d_2 clientImpl = (c.a.a.a.d_2) client;
        // When a() returns true, the listener is called at once with r.k and nothing is rebound.
        if (clientImpl.a()) {
            c.d.b.b.h.j.a_2.a("BillingClient", "Service connection is valid. No need to re-initialize.");
            stateListener.a(r.k);
        } else {
            int connectionState = clientImpl.a;
            // Going by the log texts, state 1 means connecting and is answered with r.d, and 3
            // means closed and is answered with r.l; neither starts a new bind.
            if (connectionState == 1) {
                c.d.b.b.h.j.a_2.b("BillingClient", "Client is already in the process of connecting to billing service.");
                stateListener.a(r.d);
            } else if (connectionState == 3) {
                c.d.b.b.h.j.a_2.b("BillingClient",
                        "Client was already closed and can't be reused. Please create another instance.");
                stateListener.a(r.l);
            } else {
                // State becomes 1 before binding, so a startSetup call during the attempt takes
                // the connecting branch.
                clientImpl.a = 1;
                v broadcastManager = clientImpl.d;
                u receiver = broadcastManager.b;
                Context context = broadcastManager.a;
                IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                // receiver.b records that the receiver is registered, so repeated setups register
                // it only once.
                if (!receiver.b) {
                    context.registerReceiver(receiver.c_4.b, filter);
                    receiver.b = true;
                }
                c.d.b.b.h.j.a_2.a("BillingClient", "Starting in-app billing setup.");
                // q holds the state listener; after a successful bind this method returns without
                // calling the listener itself.
                clientImpl.g = new q(clientImpl, stateListener);
                Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                intent.setPackage("com.android.vending");
                // Only the first service matching the bind intent is used, and only if it is in
                // the com.android.vending package and has a class name.
                List<ResolveInfo> services = clientImpl.e.getPackageManager().queryIntentServices(intent, 0);
                if (services != null && !services.isEmpty()) {
                    ServiceInfo serviceInfo = services.get(0).serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String className = serviceInfo.name;
                        if ("com.android.vending".equals(packageName) && className != null) {
                            ComponentName component = new ComponentName(packageName, className);
                            Intent bindIntent = new Intent(intent);
                            bindIntent.setComponent(component);
                            bindIntent.putExtra("playBillingLibraryVersion", clientImpl.b);
                            // Flag 1 is Context.BIND_AUTO_CREATE.
                            if (clientImpl.e.bindService(bindIntent, clientImpl.g, 1)) {
                                c.d.b.b.h.j.a_2.a("BillingClient", "Service was bonded successfully.");
                                return;
                            }
                            c.d.b.b.h.j.a_2.b("BillingClient", "Connection to Billing service is blocked.");
                        } else {
                            c.d.b.b.h.j.a_2.b("BillingClient", "The device doesn't have valid Play Store.");
                        }
                    }
                }
                // Every failed bind path reaches here: the state goes back to 0 so a later
                // startSetup tries again, and the listener gets r.c.
                clientImpl.a = 0;
                c.d.b.b.h.j.a_2.a("BillingClient", "Billing service unavailable on device.");
                stateListener.a(r.c);
            }
        }
    }
}
