/*
 * Carries the controller, stage and primary flag from GachaController.open to the roll screen's
 * tap handlers and to AdCallback, which read them after casting.
 */
package app.avatar2;

public class OpenCallback implements GachaRollScreen.RollListener {

    public final GachaController controller;
    public final c.c.a.u.a.h screenStage;
    public final boolean primary;

    public OpenCallback(GachaController controller, c.c.a.u.a.h screenStage, boolean primary) {
        this.controller = controller;
        this.screenStage = screenStage;
        this.primary = primary;
    }
}
