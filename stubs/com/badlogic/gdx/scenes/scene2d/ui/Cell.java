// Stand-in for libGDX's com.badlogic.gdx.scenes.scene2d.ui.Cell; the state is in c.c.a.u.a.j.c_2.
package com.badlogic.gdx.scenes.scene2d.ui;

public class Cell<T extends c.c.a.u.a.b_2> extends c.c.a.u.a.j.Cell<T> {
}
