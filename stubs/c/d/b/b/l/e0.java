// Stand-in for Play services' TaskImpl (ProGuard name c.d.b.b.l.e0): completes once; listeners run on the
// main looper (or the given executor), also when added after completion.
package c.d.b.b.l;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class e0<T> extends Task<T> {
    private boolean complete;
    private T result;
    private Exception exception;
    private final List<Runnable> pending = new ArrayList<>();

    /** A task already completed with this result, or with e when it is not null. */
    public static <T> e0<T> of(T result, Exception e) {
        e0<T> task = new e0<>();
        task.complete(result, e);
        return task;
    }

    synchronized void complete(T result, Exception e) {
        if (complete) throw new IllegalStateException("Task is already complete");
        complete = true;
        this.result = result;
        exception = e;
        for (Runnable r : pending) r.run();
        pending.clear();
    }

    private synchronized void when(Executor executor, Runnable r) {
        Runnable post = () -> executor.execute(r);
        if (complete) post.run(); else pending.add(post);
    }

    @Override
    public i<T> b(Activity activity, d_2<T> listener) {
        // The activity is ignored, whereas the real task removes the listener when that activity
        // stops.
        return c(listener);
    }

    @Override
    public i<T> c(d_2<T> listener) {
        when(k.a, () -> listener.a(this));
        return this;
    }

    @Override
    public i<T> d(Executor executor, e_2 listener) {
        when(executor, () -> {
            if (exception != null) listener.c(exception);
        });
        return this;
    }

    @Override
    public i<T> e(Executor executor, f<? super T> listener) {
        when(executor, () -> {
            if (exception == null) listener.onSuccess(result);
        });
        return this;
    }

    @Override
    public <R> i<R> f(a_2<T, R> continuation) {
        e0<R> next = new e0<>();
        when(k.a, () -> {
            try {
                next.complete(continuation.a(this), null);
            } catch (Exception e) {
                next.complete(null, e);
            }
        });
        return next;
    }

    @Override
    public synchronized Exception i() {
        return exception;
    }

    @Override
    public synchronized T j() {
        if (!complete) throw new IllegalStateException("Task is not yet complete");
        // This stub wraps the failure in a plain RuntimeException, where the real task throws
        // RuntimeExecutionException.
        if (exception != null) throw new RuntimeException(exception);
        return result;
    }

    @Override
    public synchronized <X extends Throwable> T k(Class<X> type) throws X {
        if (type.isInstance(exception)) throw type.cast(exception);
        return j();
    }

    @Override
    public synchronized boolean n() {
        return complete && exception == null;
    }
}
