// Stand-in for Play services' OptionalPendingResultImpl (ProGuard name c.d.b.b.c.m.n.m).
package c.d.b.b.c.m.n;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BasePendingResult;

public class m<R extends Result> {
    private final BasePendingResult<R> result;

    public m(BasePendingResult<R> result) {
        this.result = result;
    }

    /** addStatusListener */
    public void c(c.d.b.b.c.o.f0 listener) {
        result.c(listener);
    }
}
