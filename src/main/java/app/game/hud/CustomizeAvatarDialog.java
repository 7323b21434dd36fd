package app.game.hud;

import app.game.Game;
import app.avatar2.WorldActionHandler;
import app.avatar2.ScreenType;

/**
 * Dialog that offers to open the
 * avatar customization screen.
 */
public class CustomizeAvatarDialog extends c.c.a.u.a.j.s {
    
    // Implemented by whoever wants to do stuff to us.
    public interface CustomizeListener {
    }
    
    /**
     * Lays out the title, the "editavatar" image at 190.9 by 68.06, and a 170 by 70 button, with
     * z0 called between them.
     */
    public CustomizeAvatarDialog(Game game, c.c.a.q.a_2 dim, CustomizeListener listener) {
        super();

        c.c.a.q.a_2 color = c.c.a.q.a_2.a;
        
        c.c.a.u.a.j.h title = new c.c.a.u.a.j.h("Customize Avatar", game.getBoldLabelStyle(color));
        c.c.a.u.a.j.c_2 titleExtra = j0(title);
        titleExtra.n(0);
        titleExtra.q(15);
        
        z0();
        
        // Avatar image.
        c.c.a.u.a.j.e_2 player = new c.c.a.u.a.j.e_2(game.mainSkin.j("editavatar"));
        c.c.a.u.a.j.c_2 playerExtra = j0(player);
        playerExtra.u(190.9f, 68.06f);
        playerExtra.d();
        playerExtra.n(5);
        
        z0();
        
        // Button that opens the avatar customization screen.
        c.c.a.u.a.j.h inner = new c.c.a.u.a.j.h("Go!", game.getBoldLabelStyle(color));
        
        // Set resources for button.
        c.c.a.u.a.j.b_2 button = new c.c.a.u.a.j.b_2(game.colorDrawable(color), game.colorDrawable(dim));
        c.c.a.u.a.j.c_2 buttonCell = button.j0(inner);
        buttonCell.n(5);
        buttonCell.B = c.c.a.u.a.j.c_2.d;
        // The click handler casts listener to WorldActionHandler, so any other
        // CustomizeListener throws ClassCastException on click, and null throws
        // NullPointerException.
        button.o(new c.c.a.u.a.k.d_2() {
            @Override
            public void b(c.c.a.u.a.k.d_2.a_2 event, c.c.a.u.a.b_2 actor) {
                // The listener is always the menu screen's handler.
                WorldActionHandler handler = (WorldActionHandler) listener;
                // The popup is hidden before the screen is switched.
                if (PopupTransition.isDone(handler.owner.quitDialog)) handler.owner.quitDialog.hide();
                handler.owner.game.setScreen(ScreenType.CUSTOMIZE_AVATAR_SCREEN);
            }
        });
        c.c.a.u.a.j.c_2 buttonExtra = j0(button);
        buttonExtra.u(170.0f, 70.0f);
        buttonExtra.n(20);
        
        h0();
    }
    
}
