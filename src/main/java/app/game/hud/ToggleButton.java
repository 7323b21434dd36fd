/*
 * Button wrapping an OptionRow; each toggle call sets the row to the opposite of its current
 * highlighted flag through setHighlighted.
 */
package app.game.hud;

public class ToggleButton extends c.c.a.u.a.j.b_2 {
    public final OptionRow content;

    public ToggleButton(c.c.a.u.a.k.g off, c.c.a.u.a.k.g on, OptionRow content) {
        super(new c.c.a.u.a.j.b_2.a_2(off, on, null));
        this.content = content;
        j0(content).f();
    }

    public void toggle() {
        if (content.highlighted) {
            content.setHighlighted(false);
        } else {
            content.setHighlighted(true);
        }
    }
}
