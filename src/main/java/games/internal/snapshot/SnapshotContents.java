package games.internal.snapshot;

import android.os.Parcelable;

/** Interface representing the actual contents of the snapshot. */
public interface SnapshotContents extends Parcelable {
}
