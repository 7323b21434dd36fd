// Stand-in for libGDX's Net interface (type of Gdx.f).
package com.badlogic.gdx;

public interface Net {
    /** openURI */
    boolean a(String uri);
}
