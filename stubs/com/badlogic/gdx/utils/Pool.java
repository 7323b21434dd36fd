// Stand-in for libGDX's Pool under its real name (extends the root c.c.a.v.z).
package com.badlogic.gdx.utils;

public class Pool<T> extends c.c.a.v.z<T> {
    public T obtain() {
        return e();
    }

    public void free(T object) {
        b(object);
    }

    public interface Poolable extends c.c.a.v.z.a_2 {
        void reset();

        @Override
        default void a() {
            reset();
        }
    }
}
