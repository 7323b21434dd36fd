/*
 * Click handler for a custom yes button: it calls onYes on the ModeConfirmDialog's resultCallback
 * when one is set, then hides the dialog.
 */
package app.game.hud;

public class CloseClickListener extends c.c.a.u.a.k.d_2 {
    public final ModeConfirmDialog dialog;

    public CloseClickListener(ModeConfirmDialog modeConfirmDialog) {
        this.dialog = modeConfirmDialog;
    }

    @Override
    public void b(c.c.a.u.a.k.d_2.a_2 event, c.c.a.u.a.b_2 actor) {
        if (dialog.resultCallback != null) {
            dialog.resultCallback.onYes();
        }
        dialog.hide();
    }
}
