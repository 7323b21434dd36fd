// Stand-in for Play Games' SnapshotMetadata (ProGuard name c.d.b.b.g.o.e_2): unique name (j0) and played time.
package c.d.b.b.g.o;

import android.os.Parcel;
import android.os.Parcelable;

public class e_2 implements Parcelable {
    public static final Creator<e_2> CREATOR = new Creator<e_2>() {
        public e_2 createFromParcel(Parcel in) {
            return new e_2(in.readString(), in.readLong(), in.readLong());
        }

        public e_2[] newArray(int size) {
            return new e_2[size];
        }
    };

    public final String uniqueName;
    public final long playedTime, lastModified;

    public e_2(String uniqueName, long playedTime, long lastModified) {
        this.uniqueName = uniqueName;
        this.playedTime = playedTime;
        this.lastModified = lastModified;
    }

    /** getUniqueName */
    public String j0() {
        return uniqueName;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * These are plain sequential writes of three fields, unlike the real safe-parcelled
     * SnapshotMetadataEntity.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(uniqueName);
        out.writeLong(playedTime);
        out.writeLong(lastModified);
    }
}
