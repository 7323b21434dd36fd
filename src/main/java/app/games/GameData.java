/*
 * Read-only view of one game's metadata that is Parcelable and Freezable<GameData>. Text getters
 * are annotated non-null. Images are exposed both as Uri getters and as deprecated String URL
 * getters, and the boolean getters report per-game flags.
 */
package app.games;

import android.net.Uri;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import app.common.data.Freezable;

import com.google.android.gms.common.annotation.KeepName;

public abstract interface GameData extends Parcelable, Freezable<GameData> {
    public int getAchievementCount();

    @RecentlyNonNull
    public String getApplicationId();

    @RecentlyNonNull
    public String getCategory();

    @RecentlyNonNull
    public String getCustomName();

    @RecentlyNonNull
    public String getDescription();

    @RecentlyNonNull
    public String getDeveloperName();

    @RecentlyNonNull
    public String getDisplayName();

    @RecentlyNonNull
    public Uri getFeaturedImageUri();

    /**
     * KeepName keeps this getter's name through code shrinking, so lookups by name keep working;
     * the other two URL getters carry it too.
     */
    @Deprecated
    @KeepName
    @RecentlyNonNull
    public String getFeaturedImageUrl();

    @RecentlyNonNull
    public Uri getHiResImageUri();

    @KeepName
    @Deprecated
    @RecentlyNonNull
    public String getHiResImageUrl();

    @RecentlyNonNull
    public Uri getIconImageUri();

    @Deprecated
    @KeepName
    @RecentlyNonNull
    public String getIconImageUrl();

    public int getPlayerCount();

    @RecentlyNonNull
    public String getPrimaryCategory();

    @RecentlyNonNull
    public String getThemeColor();

    @Deprecated
    public boolean isBeta();

    public boolean isDataLoaded();

    public boolean isExperimental();

    public boolean isInstalled();

    public boolean isPlayEnabled();

    public boolean isRealTimeEnabled();

    public boolean isTurnBasedEnabled();

    @Deprecated
    public boolean isMuted();
}
