/*
 * Client-side binder proxy for a remote module-loader interface, named to ProxyBase by the
 * descriptor string given to super. Each method follows one pattern: it obtains a parcel from
 * ProxyBase, writes the arguments in a fixed order, sends them with its own transaction code and
 * decodes the reply as an IObjectWrapper through BinderUtils. The write order and codes must match
 * what the remote side reads, and a mismatch still compiles. RemoteException from the transaction
 * reaches the caller.
 */
package app.dynamite.loader;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.dynamic.IObjectWrapper;
import app.internal.binder.ParcelHelper;
import app.internal.binder.ProxyBase;

import support.BinderUtils;

public final class DynamiteLoaderProxy extends ProxyBase implements IInterface {
    public DynamiteLoaderProxy(IBinder binder) {
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    public final IObjectWrapper createModuleContext(IObjectWrapper contextWrapper, String moduleName, int version) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeWrapper(parcel, contextWrapper);
        parcel.writeString(moduleName);
        parcel.writeInt(version);
        return BinderUtils.readObjectWrapper(transact(4, parcel));
    }

    public final IObjectWrapper getModuleContext(IObjectWrapper contextWrapper, String moduleName, int version) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeWrapper(parcel, contextWrapper);
        parcel.writeString(moduleName);
        parcel.writeInt(version);
        return BinderUtils.readObjectWrapper(transact(2, parcel));
    }

    public final IObjectWrapper createModuleContextWithTime(IObjectWrapper contextWrapper, String moduleName, boolean enabled, long time) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeWrapper(parcel, contextWrapper);
        parcel.writeString(moduleName);
        // The flag travels as an int, 1 for true and 0 for false, and the time follows as a long.
        parcel.writeInt(enabled ? 1 : 0);
        parcel.writeLong(time);
        return BinderUtils.readObjectWrapper(transact(7, parcel));
    }

    public final IObjectWrapper loadModuleWithFallback(IObjectWrapper contextWrapper, String moduleName, int version, IObjectWrapper fallbackWrapper) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeWrapper(parcel, contextWrapper);
        parcel.writeString(moduleName);
        parcel.writeInt(version);
        ParcelHelper.writeWrapper(parcel, fallbackWrapper);
        return BinderUtils.readObjectWrapper(transact(8, parcel));
    }
}
