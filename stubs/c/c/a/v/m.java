// Stand-in for libGDX's IntMap under its ProGuard name c.c.a.v.m, the root of the IntMap names: int keys, size in a.
package c.c.a.v;

import java.util.HashMap;

public class m<V> {
    private final HashMap<Integer, V> map = new HashMap<>();
    public int a;

    /** put */
    public V e(int key, V value) {
        V old = map.put(key, value);
        a = map.size();
        return old;
    }

    public V put(int key, V value) {
        return e(key, value);
    }

    public V get(int key) {
        return map.get(key);
    }

    public V remove(int key) {
        V old = map.remove(key);
        a = map.size();
        return old;
    }

    public boolean containsKey(int key) {
        return map.containsKey(key);
    }

    public void clear() {
        map.clear();
        a = 0;
    }
}
