/*
 * Rebuilds a SnapshotEntity from a parcel, reading metadata from field id 1 and c_2 contents from
 * field id 3, the ids SnapshotEntity writes. Any other id goes to a_2.S.
 */
package games.internal.snapshot;

import android.os.Parcel;
import android.os.Parcelable;

import c.d.b.b.b.a_2;
import c.d.b.b.g.o.c_2;

import com.google.android.gms.games.snapshot.SnapshotMetadataEntity;

public final class SnapshotEntityCreator implements Parcelable.Creator {

  @Override
  public Object createFromParcel(Parcel parcel) {
    int postion = a_2.U(parcel);
    SnapshotMetadataEntity metadata = null;
    c_2 contents = null;
    while (parcel.dataPosition() < postion) {
      int type = parcel.readInt();
      switch ((char) type) {
        case 1:
          metadata = a_2.k(parcel, type,
              SnapshotMetadataEntity.CREATOR);
          break;
        case 3:
          contents = a_2.k(parcel, type,
              c_2.CREATOR);
          break;
        default:
          a_2.S(parcel, type);
          break;
      }
    }
    a_2.r(parcel, postion);
    // Missing fields arrive here as null, and the metadata is passed to SnapshotEntity's
    // constructor, which wraps it in another SnapshotMetadataEntity.
    return new SnapshotEntity(metadata, contents);
  }

  @Override
  public Object[] newArray(int size) {
    return new SnapshotEntity[size];
  }
}
