// Stand-in for Play Games' SnapshotMetadataEntity: a copy of a SnapshotMetadata that parcels its values.
package com.google.android.gms.games.snapshot;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.games.GameData;
import games.internal.player.Player;
import games.internal.snapshot.SnapshotMetadata;

/**
 * Compares by identity here, unlike Play Games' entity, which compares its field values; its
 * parcel is this plain sequence of fields, not the SafeParcel layout Play services uses, so only
 * this class can read it back.
 */
public final class SnapshotMetadataEntity implements SnapshotMetadata {
    public static final Parcelable.Creator<SnapshotMetadataEntity> CREATOR = new Parcelable.Creator<SnapshotMetadataEntity>() {
        public SnapshotMetadataEntity createFromParcel(Parcel in) {
            return new SnapshotMetadataEntity(in);
        }

        public SnapshotMetadataEntity[] newArray(int size) {
            return new SnapshotMetadataEntity[size];
        }
    };

    private final String title, description, snapshotId, slotName, uniqueName, coverImageUrl;
    private final Uri coverImageUri;
    private final long lastModifiedTimestamp, totalBytes, playedTime;
    private final float progressValue;
    private final boolean changePending;
    private final Player owner;
    private final GameData gameInfo;

    public SnapshotMetadataEntity(SnapshotMetadata metadata) {
        title = metadata.getTitle();
        description = metadata.getDescription();
        snapshotId = metadata.getSnapshotId();
        slotName = metadata.getSlotName();
        uniqueName = metadata.getUniqueName();
        coverImageUrl = metadata.getCoverImageUrl();
        coverImageUri = metadata.getCoverImageUri();
        lastModifiedTimestamp = metadata.getLastModifiedTimestamp();
        totalBytes = metadata.getTotalBytes();
        playedTime = metadata.getPlayedTime();
        progressValue = metadata.getProgressValue();
        changePending = metadata.hasChangePending();
        owner = metadata.getOwner();
        gameInfo = metadata.getGameInfo();
    }

    private SnapshotMetadataEntity(Parcel in) {
        title = in.readString();
        description = in.readString();
        snapshotId = in.readString();
        slotName = in.readString();
        uniqueName = in.readString();
        coverImageUrl = in.readString();
        coverImageUri = in.readParcelable(Uri.class.getClassLoader());
        lastModifiedTimestamp = in.readLong();
        totalBytes = in.readLong();
        playedTime = in.readLong();
        progressValue = in.readFloat();
        changePending = in.readInt() != 0;
        owner = in.readParcelable(SnapshotMetadataEntity.class.getClassLoader());
        gameInfo = in.readParcelable(SnapshotMetadataEntity.class.getClassLoader());
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(title);
        out.writeString(description);
        out.writeString(snapshotId);
        out.writeString(slotName);
        out.writeString(uniqueName);
        out.writeString(coverImageUrl);
        out.writeParcelable(coverImageUri, flags);
        out.writeLong(lastModifiedTimestamp);
        out.writeLong(totalBytes);
        out.writeLong(playedTime);
        out.writeFloat(progressValue);
        out.writeInt(changePending ? 1 : 0);
        out.writeParcelable(owner, flags);
        out.writeParcelable(gameInfo, flags);
    }

    public int describeContents() {
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public long getLastModifiedTimestamp() {
        return lastModifiedTimestamp;
    }

    public String getDescription() {
        return description;
    }

    public String getSnapshotId() {
        return snapshotId;
    }

    public String getSlotName() {
        return slotName;
    }

    public String getUniqueName() {
        return uniqueName;
    }

    public Uri getCoverImageUri() {
        return coverImageUri;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public float getProgressValue() {
        return progressValue;
    }

    public boolean hasChangePending() {
        return changePending;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public long getPlayedTime() {
        return playedTime;
    }

    public Player getOwner() {
        return owner;
    }

    public GameData getGameInfo() {
        return gameInfo;
    }
}
