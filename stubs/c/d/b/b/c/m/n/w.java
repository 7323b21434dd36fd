// Stand-in for Play services' c.d.b.b.c.m.n.w: the b_2.e_2 callback that StatusCallbackAdapter runs (a).
package c.d.b.b.c.m.n;

public interface w extends c.d.b.b.c.o.b_2.e_2 {
    void a();
}
