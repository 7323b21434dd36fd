/*
 * Rebuilds EmptyParcelable without reading the parcel, which matches a writeToParcel that writes
 * nothing; new arrays start with null slots.
 */
package games.internal.legacy;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for EmptyParcelable.
 */
public final class EmptyParcelableCreator implements Parcelable.Creator {

  @Override
  public Object createFromParcel(Parcel in) {
    return new EmptyParcelable();
  }

  @Override
  public Object[] newArray(int size) {
    return new EmptyParcelable[size];
  }
}
