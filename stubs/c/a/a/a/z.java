// Stand-in for Play Billing's acknowledge call (ProGuard name c.a.a.a.z): answers OK on the main looper.
package c.a.a.a;

import java.util.concurrent.Callable;

public class z implements Callable<Void> {
    private final BillingClientImpl client;
    private final b_2 listener;

    public z(BillingClientImpl client, a_2 params, b_2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public Void call() {
        client.main.post(() -> listener.a(r.k));
        return null;
    }
}
