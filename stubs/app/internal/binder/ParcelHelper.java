// Stand-in for the Play services SDK's parcel helper: only what the first commit's copies call (writeWrapper).
package app.internal.binder;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelHelper {
    /** Writes the wrapper's binder, or null for none. */
    public static void writeWrapper(Parcel out, IInterface wrapper) {
        out.writeStrongBinder(wrapper == null ? null : wrapper.asBinder());
    }
}
