// Stand-in for Play services' OnCompleteListener (ProGuard name c.d.b.b.l.d_2).
package c.d.b.b.l;

public interface d_2<T> {
    void a(i<T> task);
}
