/*
 * Declares the game's fixed set of achievements. Each constant holds a lookup key, a display title
 * and a secret flag, and some also carry a platform achievement id. Gson annotations give each
 * constant a short JSON name plus a longer alternate name, so stored data written with either name
 * reads back to the same constant. Constants are built only here, and the getters just return the
 * stored values.
 */
package com.fennorio.dtp2.achievement;

import com.google.gson.annotations.SerializedName;
import app.achievement.sync.AchievementId;

public enum AchievementDefinition {
    /**
     * Gson writes the value name and accepts both value and alternate names when reading; for
     * example, SIXTH_SENSE is written as "six" and parsed from either "six" or "sixthsense".
     */
    @SerializedName(value = "ftl", alternate = "fasterthanlight") FASTER_THAN_LIGHT("fasterthanlight", "Faster than light", true),
    @SerializedName(value = "six", alternate = "sixthsense") SIXTH_SENSE("sixthsense", "Sixth Sense", true),
    @SerializedName(value = "brn", alternate = "bronzemedalist") BRONZE_MEDALIST("bronzemedalist", "Bronze Medalist", true),
    @SerializedName(value = "sil", alternate = "silvermedalist") SILVER_MEDALIST("silvermedalist", "Silver Medalist", true),
    @SerializedName(value = "o9t", alternate = "over9000") OVER_9000("over9000", "Over 9000!", true),
    @SerializedName(value = "don", alternate = "donut") DONUT("donut", "Om Nom Nom Nom", true),
    @SerializedName(value = "die", alternate = "diehard") DIE_HARD("diehard", "Die Hard", true),
    /**
     * From this constant on, every entry uses the four-argument constructor, is not secret and
     * carries a platform achievement id.
     */
    @SerializedName(value = "sup", alternate = "superhuman") SUPERHUMAN("superhuman", "Superhuman Challenge", false, AchievementId.SUPERHUMAN),
    @SerializedName(value = "upr", alternate = "uprisemastery") UPRISE_MASTERY("uprisemastery", "Uprise Master Challenge", false, AchievementId.UPRISE_MASTER),
    @SerializedName(value = "dan", alternate = "danceviolinsmastery") DANCE_VIOLINS_MASTERY("danceviolinsmastery", "Dance Violins Master Challenge", false, AchievementId.DANCE_VIOLINS_MASTER),
    @SerializedName(value = "lig", alternate = "lighspeedmastery") LIGHTSPEED_MASTERY("lighspeedmastery", "Lightspeed Master Challenge", false, AchievementId.LIGHTSPEED_MASTER),
    @SerializedName(value = "maz", alternate = "mazeofmayomastery") MAZE_OF_MAYO_MASTERY("mazeofmayomastery", "Maze of Mayo Master Challenge", false, AchievementId.MAZE_OF_MAYO_MASTER),
    @SerializedName(value = "tec", alternate = "technoreactormastery") TECHNO_REACTOR_MASTERY("technoreactormastery", "Techno Reactor Master Challenge", false, AchievementId.TECHNO_REACTOR_MASTER),
    @SerializedName(value = "mil", alternate = "milkywaysmastery") MILKY_WAYS_MASTERY("milkywaysmastery", "Milky Ways Master Challenge", false, AchievementId.MILKY_WAYS_MASTER),
    @SerializedName(value = "sta", alternate = "starshipmastery") STARSHIP_SHOWDOWN_MASTERY("starshipshowdownmastery", "Starship Showdown Master Challenge", false, AchievementId.STARSHIP_SHOW_MASTER),
    @SerializedName(value = "clu", alternate = "clutterfunkmastery") CLUTTERFUNK_MASTERY("clutterfunkmastery", "Clutterfunk II Master Challenge", false, AchievementId.CLUTTERFUNK_MASTER),
    @SerializedName(value = "dre", alternate = "dreamdashmastery") DREAM_DASH_MASTERY("dreamdashmastery", "Dream Dash Master Challenge", false, AchievementId.DREAM_DASH_MASTER);

    private final String key;
    private final String title;
    private final boolean secret;
    /**
     * Null for constants built with the three-argument constructor.
     */
    private final AchievementId appStoreAchievement;

    AchievementDefinition(String key, String title, boolean secret) {
        this.key = key;
        this.title = title;
        this.secret = secret;
        appStoreAchievement = null;
    }

    AchievementDefinition(String key, String title, boolean secret, AchievementId appStoreAchievement) {
        this.key = key;
        this.title = title;
        this.secret = secret;
        this.appStoreAchievement = appStoreAchievement;
    }

    /**
     * Returns null for the seven secret achievements, so callers must check for null before
     * passing it on.
     */
    public AchievementId getAppStoreAchievement() {
        return appStoreAchievement;
    }

    public boolean getSecret() {
        return secret;
    }

    /**
     * The key is separate from the Gson names: DONUT has the key "donut" but is written to JSON as
     * "don".
     */
    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

}
