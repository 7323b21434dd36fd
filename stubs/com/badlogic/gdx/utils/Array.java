// Stand-in for libGDX's Array under its real name (extends the root c.c.a.v.a_2).
package com.badlogic.gdx.utils;

public class Array<T> extends c.c.a.v.a_2<T> {
    public Array() {
    }

    public Array(int capacity) {
        super(capacity);
    }

    public Array(boolean ordered, int capacity) {
        super(ordered, capacity);
    }

    public Array(boolean ordered, int capacity, Class<?> type) {
        super(ordered, capacity, type);
    }
}
