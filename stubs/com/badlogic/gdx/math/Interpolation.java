// Stand-in for libGDX's Interpolation under its real name (extends the root c.c.a.s.e_2; c_4, f, h as there).
package com.badlogic.gdx.math;

import c.c.a.s.e_2;

public abstract class Interpolation extends e_2 {
    public static final Interpolation c_4 = of(e_2.c_4), f = of(e_2.f), h = of(e_2.h);

    private static Interpolation of(final e_2 curve) {
        return new Interpolation() {
            public float a(float t) { return curve.a(t); }
        };
    }
}
