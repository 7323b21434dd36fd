// Stand-in for libGDX's Actor under com.badlogic.gdx.scenes.scene2d (extends the root c.c.a.u.a.b_2).
package com.badlogic.gdx.scenes.scene2d;

public class Actor extends c.c.a.u.a.b_2 {
}
