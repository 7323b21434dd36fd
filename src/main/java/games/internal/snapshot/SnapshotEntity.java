/*
 * Pairs snapshot metadata with its c_2 contents and parcels them as field ids 1 and 3, which
 * SnapshotEntityCreator reads back. getContents hides contents whose q0() is true. equals,
 * hashCode, toString and writeToParcel all use getContents, so hidden contents act everywhere as
 * if absent.
 */
package games.internal.snapshot;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import c.d.b.b.b.a_2;
import c.d.b.b.c.o.l;
import c.d.b.b.g.o.c_2;

import com.google.android.apps.common.proguard.UsedByReflection;
import com.google.android.gms.games.snapshot.SnapshotMetadataEntity;

import java.util.Arrays;

/** Snapshot implementation. */
@UsedByReflection("GamesGmsClientImpl.java")
public final class SnapshotEntity extends c.d.b.b.g.m.h implements Snapshot {

  public final SnapshotMetadataEntity metadata;
  public final c_2 contents;

  @RecentlyNonNull
  public static final Parcelable.Creator<SnapshotEntity> CREATOR =
      new SnapshotEntityCreator();

  public SnapshotEntity(@RecentlyNonNull SnapshotMetadata metadata,
      @RecentlyNonNull c_2 contents) {
    // Stores a SnapshotMetadataEntity built from the argument, not the argument itself.
    this.metadata = new SnapshotMetadataEntity(metadata);
    this.contents = contents;
  }

  @Override
  @RecentlyNonNull
  public SnapshotMetadata getMetadata() {
    return metadata;
  }

  @Override
  @RecentlyNonNull
  public SnapshotContents getContents() {
    // Contents reporting q0() are not exposed.
    if (contents == null || contents.q0()) {
      return null;
    }
    return contents;
  }

  @Override
  public boolean equals(@RecentlyNonNull Object obj) {
    // Null and non-Snapshot objects fail here, before the identity check.
    if (!(obj instanceof Snapshot)) {
      return false;
    }

    if (this == obj) {
      return true;
    }

    Snapshot other = (Snapshot) obj;
    // Compares through getContents on both sides, so two snapshots whose contents are hidden or
    // null match on metadata alone.
    return a_2.s(other.getMetadata(), metadata)
        && a_2.s(other.getContents(), getContents());
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] { metadata, getContents() });
  }

  @Override
  @RecentlyNonNull
  public String toString() {
    l helper = new l(this);
    helper.a("Metadata", metadata);
    helper.a("HasContents", Boolean.valueOf(getContents() != null));
    return helper.toString();
  }

  @Override
  public void writeToParcel(@RecentlyNonNull Parcel dest, int flags) {
    int postion = a_2.J1(dest, 20293);
    a_2.b0(dest, 1, metadata, flags, false);
    // Writes the filtered value, so contents whose q0() is true go out as null.
    a_2.b0(dest, 3, getContents(), flags, false);
    a_2.S2(dest, postion);
  }
}
