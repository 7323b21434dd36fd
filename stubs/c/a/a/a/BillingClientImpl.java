// Stand-in for Play Billing's BillingClientImpl with the ProGuard field names the launcher's inlined code
// touches: state a (0 disconnected, 1 connecting, 2 connected, 3 closed), version b, broadcast manager d,
// context e, service f, connection g, acknowledge support l, executor r_2. The connection is made by the
// caller binding g to the Play Store's billing service. Answers are unpaid: no owned purchases, a purchase
// flow ends USER_CANCELED.
package c.a.a.a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class BillingClientImpl extends c_2 {
    public int a;
    public final String b;
    public final v d;
    public final Context e;
    public Object f;
    public q g;
    public boolean l;
    public ExecutorService r_2;
    final Handler main = new Handler(Looper.getMainLooper());

    public BillingClientImpl(String versionOverride, Context context, h listener) {
        b = versionOverride != null ? versionOverride : "3.0.3";
        e = context.getApplicationContext();
        d = new v(e, listener);
    }

    @Override
    public boolean a() {
        return a == 2 && f != null && g != null;
    }

    /** runs the call on the executor; the timeout task is not needed as calls answer at once */
    public <T> Future<T> f(Callable<T> call, long timeoutMillis, Runnable onTimeout) {
        if (r_2 == null) r_2 = Executors.newSingleThreadExecutor();
        try {
            return r_2.submit(call);
        } catch (Exception e) {
            return null;
        }
    }

    /** the result for the current connection state */
    public g c() {
        return a == 0 || a == 3 ? r.l : new g(6, "Service connection error");
    }

    @Override
    public void querySkuDetailsAsync(String skuType, List<String> skus, i listener) {
        if (!a()) {
            main.post(() -> listener.a(r.l, null));
            return;
        }
        List<SkuDetails> details = new ArrayList<>();
        try {
            for (String sku : skus) details.add(new SkuDetails(new JSONObject().put("productId", sku).put("type", skuType).toString()));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        main.post(() -> listener.a(r.k, details));
    }

    @Override
    public void queryPurchasesAsync(String skuType, h listener) {
        boolean ready = a();
        main.post(() -> listener.b(ready ? r.k : r.l, ready ? new ArrayList<Purchase>() : null));
    }

    @Override
    public g launchBillingFlow(Activity activity, SkuDetails details) {
        if (!a()) return r.l;
        h listener = d.b.a;
        main.post(() -> listener.b(new g(1, "User canceled"), null));
        return r.k;
    }
}
