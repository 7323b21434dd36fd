/*
 * On tap, plays the audio effect and opens the gacha roll screen on the customize screen's stage
 * with the primary flag set to true.
 */
package app.avatar2;

public class ShowListener extends c.c.a.u.a.k.d_2 {

    public final CustomizeAvatarScreen screen;

    public ShowListener(CustomizeAvatarScreen screen) {
        super();
        this.screen = screen;
    }

    @Override
    public void b(a_2 event, c.c.a.u.a.b_2 actor) {
        this.screen.audioManager.playEffect();
        this.screen.gachaDialog.open(this.screen.stage, true);
    }

}
