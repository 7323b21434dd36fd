// Stand-in for Play services' TaskCompletionSource: completes its task a.
package c.d.b.b.l;

public class TaskCompletionSource<T> {
    public final e0<T> a = new e0<>();

    /** setResult */
    public void b(T result) {
        a.complete(result, null);
    }

    /** setException */
    public void c(Exception e) {
        a.complete(null, e);
    }
}
