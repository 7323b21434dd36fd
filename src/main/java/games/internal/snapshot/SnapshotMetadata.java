package games.internal.snapshot;

import android.net.Uri;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import app.games.GameData;
import games.internal.player.Player;

import com.google.android.gms.common.annotation.KeepName;

/** Metadata for a Snapshot. */
public interface SnapshotMetadata extends Parcelable,
    app.common.data.Freezable<SnapshotMetadata> {

  /**
   * Gets the snapshot's title.
   */
  @RecentlyNonNull
  String getTitle();

  /**
   * Returns the time at which this snapshot was last modified.
   */
  long getLastModifiedTimestamp();

  /** Returns the description of the snapshot metadata. */
  @RecentlyNonNull
  String getDescription();

  /**
   * Gets the ID of the snapshot.
   */
  @RecentlyNonNull
  String getSnapshotId();

  /**
   * Returns the slot name of the snapshot.
   */
  @RecentlyNonNull
  String getSlotName();

  /**
   * Returns the unique name of the snapshot, which may be null.
   */
  @RecentlyNullable
  String getUniqueName();

  /** Gets the cover image URI, which may be null. */
  @RecentlyNullable
  Uri getCoverImageUri();

  /**
   * Returns the URL of the cover image, which may be null.
   */
  @RecentlyNullable
  @KeepName
  @Deprecated
  String getCoverImageUrl();

  /**
   * The progress value associated with the snapshot metadata.
   */
  float getProgressValue();

  /**
   * Returns a flag indicating if there is a pending change to this snapshot.
   */
  boolean hasChangePending();

  /** Returns the total size of the snapshot. */
  long getTotalBytes();

  /**
   * Returns the played time for this snapshot.
   */
  long getPlayedTime();

  /**
   * Returns the owner of the snapshot.
   */
  @RecentlyNonNull
  Player getOwner();

  /**
   * Like the owner, game info is marked non-null and must always be returned. The only object
   * getters marked nullable are the unique name, the cover image URI and the deprecated cover
   * image URL. Every other object getter must return a value even when those are null.
   */
  @RecentlyNonNull
  GameData getGameInfo();
}
