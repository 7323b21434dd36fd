/*
 * Answers a confirm dialog for a world-select screen: yes runs a static call, and no hides the
 * owner's quit dialog.
 */
package app.avatar2;

import app.game.hud.ModeConfirmDialog;

public class ButtonListener implements ModeConfirmDialog.ResultCallback {

    public final WorldSelectScreen owner;

    public ButtonListener(WorldSelectScreen owner) {
        this.owner = owner;
    }

    @Override
    public void onYes() {
        c.b.c.a_2.a.b();
    }

    @Override
    public void onNo() {
        owner.quitDialog.hide();
    }
}
