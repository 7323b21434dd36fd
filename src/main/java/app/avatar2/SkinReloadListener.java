package app.avatar2;

import app.billing.purchase.PurchaseController;
import app.billing.purchase.PurchaseLauncher;
import app.billing.purchase.manager.BillingManager;
import app.billing.purchase.PurchaseCallback;
import com.fennorio.dtp2.avatar.AvatarSkin;

public class SkinReloadListener extends c.c.a.u.a.k.d_2 {

    public final CustomizeAvatarScreen screen;

    public SkinReloadListener(CustomizeAvatarScreen screen) {
        super();
        this.screen = screen;
    }

    @Override
    public void b(c.c.a.u.a.k.d_2.a_2 event, c.c.a.u.a.b_2 actor) {
        CustomizeAvatarScreen screen = this.screen;
        // The cast assumes the purchase service is a PurchaseController. Any other implementation
        // throws ClassCastException.
        PurchaseCallback purchaseService = screen.context.purchases;
        AvatarSkin skin = screen.selectedSkin;
        PurchaseController controller = (PurchaseController) purchaseService;
        // selectedSkin must be non-null here, or getIapId throws.
        String productId = skin.getIapId();
        BillingManager billingManager = controller.billingManager;
        // The purchase is launched only when a billing manager exists and its lastResponseCode is
        // above -1; otherwise the tap does nothing. The launch runs on the activity UI thread.
        if (billingManager != null && billingManager.lastResponseCode > -1) {
            controller.activity.runOnUiThread(new PurchaseLauncher(controller, productId));
        }
    }
}
