/*
 * On l, plays an effect, gives promoButton a new action, and opens a 350 by 200 confirm dialog
 * that offers another game. Yes posts an OpenStoreTask for a fixed store address to the activity's
 * UI thread, then sets the prestiged flag in the save and persists it. No only hides the dialog.
 */
package app.avatar2;

import app.game.hud.ModeConfirmDialog;
import app.store.OpenStoreTask;
import app.store.StoreLauncher;

public class RateDialogListener extends c.c.a.u.a.k.e_2 {

    public final WorldSelectScreen screen;

    public RateDialogListener(WorldSelectScreen screen) {
        this.screen = screen;
    }

    @Override
    public void l(c.c.a.u.a.f event, float x, float y) {
        screen.effects.playEffect();
        // promoButton is dereferenced without a null check; WorldSelectScreen attaches this
        // listener only to the button it stores in promoButton.
        screen.promoButton.p();
        screen.promoButton.m(c.b.c.a_2.q(screen.stage.b.b, -screen.promoButton.l, 0.2F, c.c.a.s.e_2.c_4));
        final ModeConfirmDialog dialog = new ModeConfirmDialog(screen.game, screen.stage, c.d.b.b.b.a_2.x());
        dialog.width = 350.0F;
        dialog.height = 200.0F;
        dialog.addYesButton("Yes!");
        dialog.addNoButton("Not now");
        ModeConfirmDialog.ResultCallback onResult = new ModeConfirmDialog.ResultCallback() {
            @Override
            public void onYes() {
                StoreLauncher launcher = screen.context.storeLauncher;
                launcher.activity.runOnUiThread(new OpenStoreTask(launcher,
                        "https://play.google.com/store/apps/details?id=com.example.puzzlegame"));
                // The flag is saved right after the task is posted, with no check that the store
                // page opened.
                screen.tracker.save.saveGame.setPrestiged(true);
                screen.tracker.save.persist();
            }

            @Override
            public void onNo() {
                dialog.hide();
            }
        };
        dialog.addMessageLabel("Do you want to try our New game One More Brick?", 300.0F);
        // The callback is attached before show; onNo captures dialog, which is why the local is
        // final.
        dialog.resultCallback = onResult;
        dialog.show();
    }

}
