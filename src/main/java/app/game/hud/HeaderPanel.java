/*
 * Button whose one cell is filled by a table painted in a half-alpha version of the given color
 * and padded by 5.
 */
package app.game.hud;

import app.game.Game;

/**
 * Button panel holding a table on a
 * dimmed background.
 */
public class HeaderPanel extends c.c.a.u.a.j.b_2 {
    
    public final c.c.a.q.a_2 dimColor;
    public final c.c.a.u.a.j.s content;
    public int state;
    
    public HeaderPanel(Game game, c.c.a.q.a_2 color) {
        super(game.colorDrawable(c.c.a.q.a_2.a), game.colorDrawable(color));
        
        // A new color object, so setting its alpha to 0.5 leaves the caller's color unchanged.
        this.dimColor = new c.c.a.q.a_2(color);
        dimColor.M = 0.5f;
        this.p0.c = game.colorDrawable(c.c.a.q.a_2.a);
        
        content = new c.c.a.u.a.j.s();
        content.A0(game.colorDrawable(dimColor));
        content.y0(5);
        
        c.c.a.u.a.j.c_2 inside = j0(content);
        inside.f();
    }
    
}
