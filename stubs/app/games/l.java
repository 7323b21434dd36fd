// Stand-in for Play Games' SnapshotsClient (the name app.games.l the files use); h.h.k implements it.
// a_2 is its DataOrConflict: the data a() and the conflict b (always null here).
package app.games;

import android.content.Context;

public abstract class l extends c.d.b.b.c.m.c_2 {
    protected l(Context context) {
        super(context);
    }

    public static class a_2<T> {
        private final T data;
        public final Object b;

        public a_2(T data, Object conflict) {
            this.data = data;
            b = conflict;
        }

        /** getData */
        public T a() {
            return data;
        }
    }
}
