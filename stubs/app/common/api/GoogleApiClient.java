// Stand-in for Play services' GoogleApiClient (ProGuard name c.d.b.b.c.m.d_2): runs enqueued calls at once.
package app.common.api;

public class GoogleApiClient {
    /** enqueue */
    public <T extends c.d.b.b.c.m.n.d_2<?>> T a(T call) {
        call.run();
        return call;
    }

    public interface ConnectionCallbacks {
    }

    public interface OnConnectionFailedListener {
    }
}
