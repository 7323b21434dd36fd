// Stand-in for libGDX's Input interface (type of Gdx.d; the code reads it through AndroidInput).
package com.badlogic.gdx;

public interface Input {
}
