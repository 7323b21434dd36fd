// Stand-in for libGDX's InputMultiplexer under com.badlogic.gdx (extends the ProGuard-named root c.c.a.i).
package com.badlogic.gdx;

public class InputMultiplexer extends c.c.a.i {
    public InputMultiplexer(c.c.a.j... processors) {
        super(processors);
    }
}
