/*
 * Binder proxy for the second loader interface, using the same obtain, write, transact and read
 * pattern as DynamiteLoaderProxy. Both methods write the same sequence: context wrapper, module
 * name, version, extra wrapper. Only the transaction code, 3 or 2, tells them apart, so swapping
 * the codes would quietly call the other remote method.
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

public final class DynamiteLoaderV2Proxy extends ProxyBase implements IInterface {
    public DynamiteLoaderV2Proxy(IBinder binder) {
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    public final IObjectWrapper loadModuleV2(IObjectWrapper contextWrapper, String moduleName, int version, IObjectWrapper extraWrapper) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeWrapper(parcel, contextWrapper);
        parcel.writeString(moduleName);
        parcel.writeInt(version);
        // The extra wrapper goes last because the remote side reads the fields in exactly this
        // order.
        ParcelHelper.writeWrapper(parcel, extraWrapper);
        return BinderUtils.readObjectWrapper(transact(3, parcel));
    }

    public final IObjectWrapper getModuleContextV2(IObjectWrapper contextWrapper, String moduleName, int version, IObjectWrapper extraWrapper) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeWrapper(parcel, contextWrapper);
        parcel.writeString(moduleName);
        parcel.writeInt(version);
        ParcelHelper.writeWrapper(parcel, extraWrapper);
        return BinderUtils.readObjectWrapper(transact(2, parcel));
    }
}
