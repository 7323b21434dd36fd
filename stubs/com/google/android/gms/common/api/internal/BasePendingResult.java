// Stand-in for Play services' BasePendingResult: a result set once (g) that its status listeners receive.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Result;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePendingResult<R extends Result> {
    private R result;
    private final List<c.d.b.b.c.o.f0> listeners = new ArrayList<>();

    protected BasePendingResult(app.common.api.GoogleApiClient client) {
    }

    /** setResult */
    public final void g(R r) {
        result = r;
        for (c.d.b.b.c.o.f0 l : listeners) l.a(r);
        listeners.clear();
    }

    /** addStatusListener */
    public final void c(c.d.b.b.c.o.f0 listener) {
        if (result != null) listener.a(result); else listeners.add(listener);
    }
}
