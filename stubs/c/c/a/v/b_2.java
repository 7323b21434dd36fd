// Stand-in for libGDX's ArrayMap under its ProGuard name c.c.a.v.b_2 (insertion-ordered map).
package c.c.a.v;

public class b_2<K, V> extends w<K, V> {
    /** get(key, defaultValue) */
    public V b(K key, V defaultValue) {
        return get(key, defaultValue);
    }
}
