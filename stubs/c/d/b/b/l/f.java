// Stand-in for Play services' OnSuccessListener (ProGuard name c.d.b.b.l.f).
package c.d.b.b.l;

public interface f<T> {
    void onSuccess(T result);
}
