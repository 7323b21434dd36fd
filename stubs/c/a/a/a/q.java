// Stand-in for Play Billing's service connection (ProGuard name c.a.a.a.q): lock a, disconnected flag b,
// setup listener c_4. Once the billing service is bound the client is connected and setup answers OK.
package c.a.a.a;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;

public class q implements ServiceConnection {
    public final Object a = new Object();
    public boolean b;
    public e_2 c_4;
    private final BillingClientImpl client;

    public q(BillingClientImpl client, e_2 listener) {
        this.client = client;
        c_4 = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.f = service != null ? service : new Binder();
        client.a = 2;
        client.l = true;
        client.main.post(() -> {
            e_2 listener;
            synchronized (a) {
                listener = b ? null : c_4;
            }
            if (listener != null) listener.a(r.k);
        });
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.f = null;
        client.a = 0;
    }
}
