/*
 * Parcelable with no fields: it writes nothing, reports no special contents, and its CREATOR
 * rebuilds it without reading the parcel.
 */
package games.internal.legacy;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable without any content.
 */
@Deprecated
public final class EmptyParcelable implements Parcelable {

  public static final Parcelable.Creator<EmptyParcelable> CREATOR =
      new EmptyParcelableCreator();

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
  }
}
