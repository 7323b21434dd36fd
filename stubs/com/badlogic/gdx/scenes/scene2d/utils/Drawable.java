// Stand-in for libGDX's com.badlogic.gdx.scenes.scene2d.utils.Drawable; see c.c.a.u.a.k.g.
package com.badlogic.gdx.scenes.scene2d.utils;

public interface Drawable extends c.c.a.u.a.k.Drawable {
}
