// Stand-in for Play Games' parcelable base class (ProGuard name c.d.b.b.g.m.h): describeContents.
package c.d.b.b.g.m;

import android.os.Parcelable;

public abstract class h implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
