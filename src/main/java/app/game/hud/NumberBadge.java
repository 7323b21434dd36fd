package app.game.hud;

import app.game.Game;

/**
 * This class takes a number and displays
 * it in a separate square next to a close icon.
 */
public class NumberBadge extends c.c.a.u.a.j.b_2 {

    public final c.c.a.u.a.j.s content;
    public final c.c.a.q.a_2 dimColor;

    public NumberBadge(Game game, int number, c.c.a.q.a_2 color, boolean bold) {
        super(game.colorDrawable(c.c.a.q.a_2.a), game.colorDrawable(color));

        // dimColor is built from color with M set to 0.5, and it becomes the background of the
        // content table.
        this.dimColor = new c.c.a.q.a_2(color);
        dimColor.M = 0.5f;
        this.p0.c = game.colorDrawable(c.c.a.q.a_2.a);

        c.c.a.u.a.j.h.a_2 labelStyle = (bold) ? game.getBoldLabelStyle(c.c.a.q.a_2.a) : game.labelStyle(c.c.a.q.a_2.a);
        c.c.a.u.a.j.h label = new c.c.a.u.a.j.h(String.valueOf(number), labelStyle);

        c.c.a.u.a.j.e_2 close = new c.c.a.u.a.j.e_2(game.getCurrencyIcon());

        content = new c.c.a.u.a.j.s();
        content.A0(game.colorDrawable(dimColor));
        content.y0(5);
        // The label comes first and the close icon second, in the same row, with padding 2 and 30.
        c.c.a.u.a.j.c_2 first = content.j0(label);
        first.p(2);
        c.c.a.u.a.j.c_2 second = content.j0(close);
        second.t(30);

        c.c.a.u.a.j.c_2 inside = j0(content);
        inside.f();
    }

    /**
     * Disable this badge and dim it.
     */
    public void disable() {
        // disable and enable are the only places here that set r0, and each also passes its
        // colour to r.g.
        r0 = true;
        r.g(UiFactory.WHITE_35);
    }

    /**
     * Enable this badge and reset its tint.
     */
    public void enable() {
        r0 = false;
        r.g(c.c.a.q.a_2.a);
    }

}
