// Stand-in for libGDX's InputEvent under com.badlogic.gdx.scenes.scene2d: the class the Stage makes, so every event
// is also c.c.a.u.a.InputEvent and the root c.c.a.u.a.f.
package com.badlogic.gdx.scenes.scene2d;

public class InputEvent extends c.c.a.u.a.InputEvent {
}
