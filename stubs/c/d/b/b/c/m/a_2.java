// Stand-in for Play services' Api (ProGuard name c.d.b.b.c.m.a_2); g is its ClientKey.
package c.d.b.b.c.m;

public class a_2 {
    public static final class g<C> {
    }
}
