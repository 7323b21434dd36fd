// Stand-in for the Play services SDK's binder helper: only what the first commit's copies call (readObjectWrapper).
package support;

import android.os.IBinder;
import android.os.Parcel;

import app.dynamic.IObjectWrapper;

public final class BinderUtils {
    /** The wrapper a reply carries (null for none); the reply is recycled. */
    public static IObjectWrapper readObjectWrapper(Parcel reply) {
        try {
            IBinder binder = reply.readStrongBinder();
            return binder == null ? null : () -> binder;
        } finally {
            reply.recycle();
        }
    }
}
