// Stand-in for Play services' PendingResult-to-Task bridge (ProGuard name c.d.b.b.c.o.f0): completes the
// task source with the converted result, or with the converted failure.
package c.d.b.b.c.o;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import c.d.b.b.l.TaskCompletionSource;

@SuppressWarnings({"rawtypes", "unchecked"})
public class f0 {
    private final TaskCompletionSource source;
    private final m.a_2 converter;
    private final m.b_2 exceptions;

    public f0(c.d.b.b.c.m.n.m pending, TaskCompletionSource source, m.a_2 converter, m.b_2 exceptions) {
        this.source = source;
        this.converter = converter;
        this.exceptions = exceptions;
    }

    public void a(Result result) {
        Status status = result.getStatus();
        if (status.q0()) source.b(converter.a(result)); else source.c(exceptions.a(status));
    }
}
