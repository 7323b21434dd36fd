// Stand-in for Play services' Continuation (ProGuard name c.d.b.b.l.a_2).
package c.d.b.b.l;

public interface a_2<T, R> {
    R a(i<T> task) throws Exception;
}
