/*
 * Table built around the given actor with a default style; an added listener resets the pressed
 * flag when its callback fires.
 */
package app.game.hud;

public class PressableTable extends c.c.a.u.a.j.n {

    public boolean pressed = false;

    public PressableTable(c.c.a.u.a.b_2 actor) {
        super(actor, new c.c.a.u.a.j.n.a_2());
        n(new c.c.a.u.a.g() {
            @Override
            public boolean i(c.c.a.u.a.f event, float x, float y, int pointer, int what) {
                // The listener then returns false.
                pressed = false;
                return false;
            }
        });
    }
}
