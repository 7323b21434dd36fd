/*
 * Rebuilds a c_2 from a parcel, reading only field id 1 as a c.d.b.b.d.a_2 and passing any other
 * id to a_2.S.
 */
package games.internal.snapshot;

import android.os.Parcel;
import android.os.Parcelable;

import c.d.b.b.b.a_2;
import c.d.b.b.g.o.c_2;

/**
 * Parcelable creator implementation class for {@link c_2}.
 */
public final class SnapshotContentsCreator implements Parcelable.Creator {

  @Override
  public Object createFromParcel(Parcel parcel) {
    int postion = a_2.U(parcel);
    c.d.b.b.d.a_2 parcelFileDescriptor = null;
    // The bound returned by a_2.U ends the loop, so reading stops at that parcel position.
    while (parcel.dataPosition() < postion) {
      int type = parcel.readInt();
      switch ((char) type) {
        case 1:
          parcelFileDescriptor = a_2.k(parcel, type,
              c.d.b.b.d.a_2.CREATOR);
          break;
        default:
          a_2.S(parcel, type);
          break;
      }
    }
    a_2.r(parcel, postion);
    // If field 1 never appeared, c_2 is built with null.
    return new c_2(parcelFileDescriptor);
  }

  @Override
  public Object[] newArray(int size) {
    return new c_2[size];
  }
}
