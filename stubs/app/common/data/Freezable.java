// Stand-in for the Play services SDK's Freezable (ProGuard name c.d.b.b.c.n.b_2): only the type, no member is called.
package app.common.data;

public interface Freezable<T> {
}
