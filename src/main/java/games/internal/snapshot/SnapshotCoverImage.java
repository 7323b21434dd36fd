/*
 * Holds cover-image data for a snapshot and writes it to a parcel as tagged fields with ids 1, 2,
 * 4, 5 and 6, the ids SnapshotCoverImageCreator reads back. An image may be given as a
 * BitmapTeleporter or a Uri, but the constructor allows at most one of them.
 */
package games.internal.snapshot;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import c.d.b.b.b.a_2;
import c.d.b.b.c.o.n;

import com.google.android.apps.common.proguard.UsedByReflection;
import com.google.android.gms.common.data.BitmapTeleporter;

/** Snapshot cover image data. */
@UsedByReflection("GamesGmsClientImpl.java")
public final class SnapshotCoverImage extends c.d.b.b.g.m.h
    implements SnapshotInitializer {

  public final String snapshotId;
  public final Long progressValue;
  public BitmapTeleporter coverImage;
  public final Uri coverImageUri;
  public final Long lastModifiedTime;

  @RecentlyNonNull
  public static final Parcelable.Creator<SnapshotCoverImage> CREATOR =
      new SnapshotCoverImageCreator();

  public SnapshotCoverImage() {
    // All-null arguments satisfy the URI-or-image condition below.
    this(null, null, null, null, null);
  }

  public SnapshotCoverImage(String id, Long progress,
      BitmapTeleporter teleporter, Uri imageUri, Long lastModifiedTimestamp) {
    this.snapshotId = id;
    this.progressValue = progress;
    this.coverImage = teleporter;
    this.coverImageUri = imageUri;
    this.lastModifiedTime = lastModifiedTimestamp;
    // Runs after every field is assigned; for example, a teleporter together with a non-null Uri
    // makes this condition false.
    n.k((teleporter == null) || (imageUri == null),
        "Cannot set both a URI and an image");
  }

  @Override
  public void writeToParcel(@RecentlyNonNull Parcel dest, int flags) {
    // The position returned by J1 must be handed to S2 after the last field is written.
    int postion = a_2.J1(dest, 20293);
    a_2.c0(dest, 1, snapshotId, false);
    a_2.a0(dest, 2, progressValue, false);
    a_2.b0(dest, 4, coverImageUri, flags, false);
    a_2.b0(dest, 5, coverImage, flags, false);
    a_2.a0(dest, 6, lastModifiedTime, false);
    a_2.S2(dest, postion);
  }
}
