// Stand-in for Play services' PendingResultUtil (ProGuard name c.d.b.b.c.o.m): the result converter a_2 and
// the status-to-exception converter b_2 (a is the default one, making an ApiException).
package c.d.b.b.c.o;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class m {
    public static final b_2 a = c.d.b.b.c.m.ApiException::new;

    public interface a_2 {
        Object a(Result result);
    }

    public interface b_2 {
        Exception a(Status status);
    }
}
