/*
 * Connects billing results to game state. refresh posts a BillingSetupTask, which creates a
 * BillingManager that is given a PurchasesUpdatedHandler; the manager then calls onPurchases with
 * its verified purchases. onPurchases collects the buyable skins from purchased entries and sends
 * acknowledgements for unacknowledged ones. It then, inside a Runnable, sets the ad-free flag,
 * unlocks and saves new skins, queues a dialog for each one and refreshes the avatar screen.
 * Neither listener nor refreshListener is assigned in this class.
 */
package app.billing.purchase;

import android.app.Activity;
import android.text.TextUtils;

import c.a.a.a.a0;
import c.a.a.a.z;
import c.c.a.o.a.AndroidApplication;

import app.avatar2.CustomizeAvatarScreen;
import app.game.GameContext;
import app.billing.purchase.manager.BillingManager;
import game.slots.Slots;

import com.android.billingclient.api.Purchase;
import com.fennorio.dtp2.avatar.AvatarSkin;

import java.util.List;

import org.json.JSONObject;

/**
 * Bridges billing results into the game; activity builds the billing client and dialogs, and
 * listener is the CustomizeAvatarScreen while it is shown.
 */
public class PurchaseController implements PurchaseCallback {

    public final Activity activity;
    /**
     * Null until BillingSetupTask runs; onPurchases reads its billingClient to send
     * acknowledgements.
     */
    public BillingManager billingManager;

    /**
     * onPurchases casts any non-null value of either field to CustomizeAvatarScreen, so any other
     * Slot or Socket fails there with ClassCastException.
     */
    public Slots.Slot refreshListener;
    public Slots.Socket listener;

    public PurchaseController(final Activity activity) {
        this.activity = activity;
    }

    /**
     * Sets up billing on the UI thread the first time; setup then queries products and inventory.
     */
    public void refresh() {
        // Only the null check guards setup, so a second call made off the UI thread before the
        // posted task runs posts another BillingSetupTask.
        if (billingManager == null) {
            activity.runOnUiThread(new BillingSetupTask(this));
        }
    }

    public class PurchasesUpdatedHandler implements BillingManager.PurchaseUpdateListener {

        /**
         * Returns the controller this handler belongs to.
         */
        public PurchaseController getController() {
            return PurchaseController.this;
        }

        public void onPurchases(final List<Purchase> purchasesList) {
            // Called by BillingManager with the list of verified purchases.
            final c.c.a.v.a_2<AvatarSkin> purchasedSkins = new c.c.a.v.a_2<>();
            // A skin is added to purchasedSkins before any acknowledgement step, so the continue
            // statements below only skip acknowledging, never the grant.
            for (Purchase purchase : purchasesList) {
                // state 4 is reported as pending (2), anything else as purchased (1)
                if ((purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1) {
                    final AvatarSkin skin = AvatarSkin.findByIapId(purchase.c.optString("productId"));
                    // Product ids that match no skin, or match a skin that is not buyable, are
                    // neither granted nor acknowledged.
                    if (skin != null && skin.isBuyable()) {
                        purchasedSkins.a(skin);
                        // A missing acknowledged field defaults to true, so only an explicit false
                        // starts an acknowledgement.
                        if (!purchase.c.optBoolean("acknowledged", true)) {
                            JSONObject json = purchase.c;
                            // For example, JSON that holds only purchaseToken uses that value,
                            // because token is absent.
                            String purchaseToken = json.optString("token", json.optString("purchaseToken"));
                            if (purchaseToken == null) {
                                throw new IllegalArgumentException("Purchase token must be set");
                            }
                            c.a.a.a.a_2 acknowledgeParams = new c.a.a.a.a_2();
                            acknowledgeParams.a = purchaseToken;
                            c.a.a.a.b_2 acknowledgeListener = new c.a.a.a.b_2() {};
                            c.a.a.a.d_2 client = (c.a.a.a.d_2) billingManager.billingClient;
                            // If a() on the client returns false, the token is empty, or client.l
                            // is false, this purchase stays unacknowledged and the loop moves on.
                            if (!client.a()) {
                                continue;
                            }
                            if (TextUtils.isEmpty(acknowledgeParams.a)) {
                                c.d.b.b.h.j.a_2.b("BillingClient", "Please provide a valid purchase token.");
                                continue;
                            }
                            if (!client.l) {
                                continue;
                            }
                            // A null result from f, called with the z task, 30000 and the a0
                            // fallback, leads to c() on the client.
                            if (client.f(new z(client, acknowledgeParams, acknowledgeListener), 30000L, new a0(acknowledgeListener)) == null) {
                                client.c();
                            }
                        }
                    }
                }
            }

            // Granting runs in a Runnable handed to c.b.c.a_2.a.d, after every acknowledgement
            // request has been issued.
            c.b.c.a_2.a.d(new Runnable() {
                @Override
                public void run() {
                    final Slots.Socket purchaseListener = PurchaseController.this.listener;
                    // The listener is the avatar screen while it is shown, else null; the grant goes to
                    // the game either way, and only the screen's panel needs it.
                    final CustomizeAvatarScreen shopScreen = (CustomizeAvatarScreen) purchaseListener;
                    // activity must be an AndroidApplication whose f field holds the GameContext,
                    // or this cast fails.
                    final GameContext context = (GameContext) ((AndroidApplication) activity).f;
                    boolean refreshPanel = false;
                    boolean refreshAnim = false;
                    // Ad-free follows whether this list held any purchased buyable skin;
                    // refreshPanel is set only when the flag actually changes.
                    if (purchasedSkins.isEmpty()) {
                        if (context.adManager.isAdFree()) {
                            context.adManager.adFree = false;
                            refreshPanel = true;
                        }
                    } else {
                        if (!context.adManager.isAdFree()) {
                            context.adManager.adFree = true;
                            refreshPanel = true;
                        }
                    }

                    c.c.a.v.a_2.b_2 iterator = purchasedSkins.iterator();
                    while (iterator.hasNext()) {
                        AvatarSkin skin = (AvatarSkin) iterator.next();
                        // The manager passes its whole accumulated list on every call, so earlier
                        // skins come back; isLocked stops them from being unlocked, saved or
                        // announced twice.
                        if (context.unlockables.isLocked(skin)) {
                            context.unlockables.unlock(skin);
                            context.saveManager.persist();
                            // the piggy bank skin is special
                            if (skin == AvatarSkin.PIGGY_BANK) {
                                context.progressTracker.addCheatValue(1000);
                            }
                            // The dialog goes through the controller in context.purchases, not
                            // this instance, and is posted to its activity's UI thread.
                            PurchaseController controller = (PurchaseController) context.purchases;
                            String message = "Avatar " + skin.getTitle() + " purchased successfully!";
                            controller.activity.runOnUiThread(new MessageDialogTask(controller, message));
                            refreshPanel = true;
                            refreshAnim = true;
                        }
                    }
                    // The shop screen refreshes for an ad-free change or a new unlock;
                    // refreshListener refreshes only for new unlocks.
                    if (refreshPanel && shopScreen != null) {
                        shopScreen.refreshSelection();
                    }
                    if (refreshAnim) {
                        // refreshListener may be unset; when set it must be an
                        // CustomizeAvatarScreen.
                        Slots.Slot avatarScreenReference = PurchaseController.this.refreshListener;
                        if (avatarScreenReference != null) {
                            ((CustomizeAvatarScreen) avatarScreenReference).refreshSelection();
                        }
                    }
                }
            });
        }
    }
}
