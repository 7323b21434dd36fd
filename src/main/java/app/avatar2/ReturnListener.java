/*
 * On tap, plays the screen's audio effect and then passes the screen to the static
 * CustomizeAvatarScreen.goToNextScreen.
 */
package app.avatar2;

public class ReturnListener extends c.c.a.u.a.k.d_2 {

    public final CustomizeAvatarScreen screen;

    public ReturnListener(CustomizeAvatarScreen screen) {
        super();
        this.screen = screen;
    }

    @Override
    public void b(a_2 event, c.c.a.u.a.b_2 actor) {
        this.screen.audioManager.playEffect();
        CustomizeAvatarScreen.goToNextScreen(screen);
    }
}
