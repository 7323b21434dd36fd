// Stand-in for libGDX's ObjectMap under its real name (extends the root c.c.a.v.w).
package com.badlogic.gdx.utils;

public class ObjectMap<K, V> extends c.c.a.v.w<K, V> {
    public Values<V> values() {
        return new Values<>(this);
    }

    public static class Values<V> extends c.c.a.v.w.e_2<V> {
        public Values(ObjectMap<?, V> map) {
            super(map);
        }
    }
}
