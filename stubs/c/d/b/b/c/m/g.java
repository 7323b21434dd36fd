// Stand-in for Play services' StatusPendingResult (ProGuard name c.d.b.b.c.m.g): a result set by hand.
package c.d.b.b.c.m;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BasePendingResult;

public class g<R extends Result> extends BasePendingResult<R> {
    public g(app.common.api.GoogleApiClient client) {
        super(client);
    }
}
