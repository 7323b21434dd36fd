// Stand-in for libGDX's scene2d Table under its real name in the ProGuard package; the state is in s.
package c.c.a.u.a.j;

import c.c.a.u.a.b_2;

public class Table extends s {
    public final Cell P = (Cell) super.P;

    @Override
    protected c_2 newCell(boolean defaults) {
        return defaults ? new Cell<>().initDefaults() : new Cell<>();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends b_2> Cell<T> j0(T actor) {
        return (Cell<T>) super.j0(actor);
    }

    @Override
    public <T extends b_2> Cell<T> add(T actor) {
        return j0(actor);
    }
}
