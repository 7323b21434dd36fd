// Stand-in for the Play services SDK's BitmapTeleporter: only what the first commit's copies call (a parcelled Bitmap).
package com.google.android.gms.common.data;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public final class BitmapTeleporter implements Parcelable {
    public static final Creator<BitmapTeleporter> CREATOR = new Creator<BitmapTeleporter>() {
        public BitmapTeleporter createFromParcel(Parcel in) {
            return new BitmapTeleporter(Bitmap.CREATOR.createFromParcel(in));
        }

        public BitmapTeleporter[] newArray(int size) {
            return new BitmapTeleporter[size];
        }
    };

    public final Bitmap bitmap;

    public BitmapTeleporter(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Parcels the Bitmap inline; Play services passes it through a file descriptor.
     */
    public void writeToParcel(Parcel out, int flags) {
        bitmap.writeToParcel(out, flags);
    }
}
