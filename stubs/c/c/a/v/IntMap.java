// Stand-in for libGDX's IntMap under the name c.c.a.v.IntMap (extends the root c.c.a.v.m).
package c.c.a.v;

public class IntMap<V> extends m<V> {
}
