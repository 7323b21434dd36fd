// Stand-in for libGDX's Audio interface (type of Gdx.c_4).
package com.badlogic.gdx;

public interface Audio {
}
