/*
 * Rebuilds a SnapshotCoverImage from a parcel, reading the field ids its writeToParcel uses and
 * handing any other id to a_2.S. Fields absent from the parcel stay null.
 */
package games.internal.snapshot;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import c.d.b.b.b.a_2;

import com.google.android.gms.common.data.BitmapTeleporter;

/** Creator for {@link SnapshotCoverImage}. */
public final class SnapshotCoverImageCreator
    implements Parcelable.Creator {

  @Override
  public Object createFromParcel(Parcel parcel) {
    int postion = a_2.U(parcel);
    String coverImageUrl = null;
    Long progressValue = null;
    BitmapTeleporter imageTeleporter = null;
    Uri imageUri = null;
    Long lastModifiedTimestamp = null;

    while (parcel.dataPosition() < postion) {
      int type = parcel.readInt();
      // Only the low 16 bits of each header int select the case.
      switch ((char) type) {
        case 1:
          // The id-1 string goes in as the first constructor argument, which the constructor
          // stores as snapshotId.
          coverImageUrl = a_2.l(parcel, type);
          break;
        case 2:
          progressValue = a_2.Q(parcel, type);
          break;
        case 4:
          imageUri = a_2.k(parcel, type, Uri.CREATOR);
          break;
        case 5:
          imageTeleporter = a_2.k(parcel, type, BitmapTeleporter.CREATOR);
          break;
        case 6:
          lastModifiedTimestamp = a_2.Q(parcel, type);
          break;
        default:
          a_2.S(parcel, type);
          break;
      }
    }

    a_2.r(parcel, postion);
    // A parcel that carries both field 4 and field 5 reaches the constructor's check with both
    // values non-null.
    return new SnapshotCoverImage(coverImageUrl, progressValue, imageTeleporter,
        imageUri, lastModifiedTimestamp);
  }

  @Override
  public Object[] newArray(int size) {
    return new SnapshotCoverImage[size];
  }
}
