// Stand-in for Play services' result holder (ProGuard name c.d.b.b.c.m.n.e_2): a takes the result.
package c.d.b.b.c.m.n;

public interface e_2 {
    void a(Object result);
}
