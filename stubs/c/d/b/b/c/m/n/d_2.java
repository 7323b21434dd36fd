// Stand-in for Play services' ApiMethodImpl (ProGuard name c.d.b.b.c.m.n.d_2): a call whose execute() sets
// its result.
package c.d.b.b.c.m.n;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BasePendingResult;

public abstract class d_2<R extends Result> extends BasePendingResult<R> {
    protected d_2(app.common.api.GoogleApiClient client) {
        super(client);
    }

    protected abstract void execute();

    public final void run() {
        execute();
    }
}
