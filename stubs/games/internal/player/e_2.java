// Stand-in for Play Games' column names of a player (games.internal.player.e_2), one per PlayerRef getter.
package games.internal.player;

public final class e_2 {
    public final String t, s, w, x, u, v;

    public e_2(String playerId, String displayName, String iconImageUri, String hiResImageUri, String experiencePoints,
            String bannerImageUri) {
        t = playerId;
        s = displayName;
        w = iconImageUri;
        x = hiResImageUri;
        u = experiencePoints;
        v = bannerImageUri;
    }
}
