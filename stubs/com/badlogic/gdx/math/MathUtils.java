// Stand-in for libGDX's MathUtils under its real name (extends the root c.c.a.s.g).
package com.badlogic.gdx.math;

public class MathUtils extends c.c.a.s.g {
}
