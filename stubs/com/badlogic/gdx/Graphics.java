// Stand-in for libGDX's Graphics interface (type of Gdx.b; the code reads it through AndroidGraphics).
package com.badlogic.gdx;

public interface Graphics {
    /** back buffer width in pixels */
    int getWidth();

    /** back buffer height in pixels */
    int getHeight();
}
