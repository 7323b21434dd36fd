// Stand-in for libGDX's Vector2 under its real name (extends the root c.c.a.s.n).
package com.badlogic.gdx.math;

public class Vector2 extends c.c.a.s.n {
    public Vector2() {
    }

    public Vector2(float x, float y) {
        super(x, y);
    }
}
