// Stand-in for libGDX's com.badlogic.gdx.scenes.scene2d.ui.Table; the state is in c.c.a.u.a.j.s.
package com.badlogic.gdx.scenes.scene2d.ui;

import c.c.a.u.a.b_2;

public class Table extends c.c.a.u.a.j.Table {
    public final Cell P = (Cell) super.P;

    @Override
    protected c.c.a.u.a.j.c_2 newCell(boolean defaults) {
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
