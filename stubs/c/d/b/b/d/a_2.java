// Stand-in for Play services' Drive Contents (ProGuard name c.d.b.b.d.a_2): the open file (a) of a snapshot, parcelled.
package c.d.b.b.d;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

public class a_2 implements Parcelable {
    public static final Creator<a_2> CREATOR = new Creator<a_2>() {
        public a_2 createFromParcel(Parcel in) {
            return new a_2(ParcelFileDescriptor.CREATOR.createFromParcel(in));
        }

        public a_2[] newArray(int size) {
            return new a_2[size];
        }
    };

    public final ParcelFileDescriptor a;

    public a_2(ParcelFileDescriptor descriptor) {
        a = descriptor;
    }

    public int describeContents() {
        return CONTENTS_FILE_DESCRIPTOR;
    }

    public void writeToParcel(Parcel out, int flags) {
        a.writeToParcel(out, flags);
    }
}
