package games.internal.snapshot;

import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

/** Represents a snapshot. */
public interface Snapshot extends Parcelable, app.common.data.Freezable<Snapshot> {

  /**
   * Returns the metadata for this {@code Snapshot}.
   */
  @RecentlyNonNull
  SnapshotMetadata getMetadata();

  /**
   * Returns the contents of the {@code Snapshot}, or null if there are none
   * to expose.
   */
  @RecentlyNonNull
  SnapshotContents getContents();
}
