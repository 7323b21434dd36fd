// Stand-in for Play services' Task under its ProGuard name c.d.b.b.l.i (the API every task name shares).
package c.d.b.b.l;

import android.app.Activity;

import java.util.concurrent.Executor;

public abstract class i<T> {
    /** addOnCompleteListener(Activity, listener) */
    public abstract i<T> b(Activity activity, d_2<T> listener);

    /** addOnCompleteListener */
    public abstract i<T> c(d_2<T> listener);

    /** addOnFailureListener */
    public abstract i<T> d(Executor executor, e_2 listener);

    /** addOnSuccessListener */
    public abstract i<T> e(Executor executor, f<? super T> listener);

    /** continueWith */
    public abstract <R> i<R> f(a_2<T, R> continuation);

    /** getException */
    public abstract Exception i();

    /** getResult */
    public abstract T j();

    /** getResult(Class): throws the failure when it is of that class */
    public abstract <X extends Throwable> T k(Class<X> type) throws X;

    /** isSuccessful */
    public abstract boolean n();
}
