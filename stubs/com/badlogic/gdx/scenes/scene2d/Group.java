// Stand-in for libGDX's Group under com.badlogic.gdx.scenes.scene2d (extends the root c.c.a.u.a.e_2).
package com.badlogic.gdx.scenes.scene2d;

public class Group extends c.c.a.u.a.e_2 {
}
