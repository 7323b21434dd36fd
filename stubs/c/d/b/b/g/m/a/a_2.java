// Stand-in for Play Games' PlayerEntity (ProGuard name c.d.b.b.g.m.a.a_2; games.internal.player.a_2 in PlayerRef).
package c.d.b.b.g.m.a;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import c.d.b.b.c.o.l;
import games.internal.player.Player;
import games.internal.player.PlayerCreator;

import java.util.Arrays;

/** A player's values, parcelled as fields 1 to 6 that PlayerCreator reads back; q0, r0, s0 hash, compare, print a Player. */
public class a_2 implements Player {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<a_2> CREATOR = new PlayerCreator();

    private final String playerId, displayName;
    private final long experiencePoints;
    private final Uri iconImageUri, hiResImageUri, bannerImageUri;

    public a_2(String playerId, String displayName, long experiencePoints, Uri iconImageUri, Uri hiResImageUri,
            Uri bannerImageUri) {
        this.playerId = playerId;
        this.displayName = displayName;
        this.experiencePoints = experiencePoints;
        this.iconImageUri = iconImageUri;
        this.hiResImageUri = hiResImageUri;
        this.bannerImageUri = bannerImageUri;
    }

    public a_2(Player player) {
        this(player.getPlayerId(), player.getDisplayName(), player.getExperiencePoints(), player.getIconImageUri(),
                player.getHiResImageUri(), player.getBannerImageUri());
    }

    public String getPlayerId() {
        return playerId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getIconImageUri() {
        return iconImageUri;
    }

    public Uri getHiResImageUri() {
        return hiResImageUri;
    }

    public long getExperiencePoints() {
        return experiencePoints;
    }

    public Uri getBannerImageUri() {
        return bannerImageUri;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Only six fields are parcelled here, whereas the real PlayerEntity writes many more, such as
     * title, level info and timestamps.
     */
    public void writeToParcel(Parcel out, int flags) {
        int start = c.d.b.b.b.a_2.J1(out, 20293);
        c.d.b.b.b.a_2.c0(out, 1, playerId, false);
        c.d.b.b.b.a_2.c0(out, 2, displayName, false);
        c.d.b.b.b.a_2.a0(out, 3, experiencePoints, false);
        c.d.b.b.b.a_2.b0(out, 4, iconImageUri, flags, false);
        c.d.b.b.b.a_2.b0(out, 5, hiResImageUri, flags, false);
        c.d.b.b.b.a_2.b0(out, 6, bannerImageUri, flags, false);
        c.d.b.b.b.a_2.S2(out, start);
    }

    private static Object[] values(Player player) {
        return new Object[] {player.getPlayerId(), player.getDisplayName(), player.getExperiencePoints(),
                player.getIconImageUri(), player.getHiResImageUri(), player.getBannerImageUri()};
    }

    public static int q0(Player player) {
        return Arrays.hashCode(values(player));
    }

    /** another Player with the same values */
    public static boolean r0(Player player, Object other) {
        // Equality covers only these six values, while the real PlayerEntity also compares its
        // other fields.
        return other == player || other instanceof Player && Arrays.equals(values(player), values((Player) other));
    }

    public static String s0(Player player) {
        return new l(player).a("PlayerId", player.getPlayerId()).a("DisplayName", player.getDisplayName())
                .a("ExperiencePoints", player.getExperiencePoints()).a("IconImageUri", player.getIconImageUri())
                .a("HiResImageUri", player.getHiResImageUri()).a("BannerImageUri", player.getBannerImageUri())
                .toString();
    }
}
