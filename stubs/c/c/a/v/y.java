// Stand-in for libGDX's OrderedMap under its ProGuard name c.c.a.v.y (an ObjectMap kept in insertion order).
package c.c.a.v;

public class y<K, V> extends w<K, V> {
    /** entries */
    public a_2<K, V> b() {
        return g_3();
    }
}
