/*
 * Lists the avatar skins, each with a stable id, a display title, a purchase id derived from that
 * id, an optional gameplay perk, and flags for whether it can be bought and whether it is locked
 * behind an in-app purchase. The two static lookups scan the constants in declaration order, so
 * that order decides which skin is returned when several match. Gson stores each skin under its
 * short SerializedName value and also accepts the alternate long name when reading.
 */
package com.fennorio.dtp2.avatar;

import util.Ids;
import com.google.gson.annotations.SerializedName;
import app.achievement.Unlockable;
import game.avatar.SkinPerk;

import com.fennorio.dtp2.achievement.UnlockableType;

public enum AvatarSkin implements Unlockable {
    /**
     * OVI is declared first and has no perk, so findByEffect(SkinPerk.NONE) returns it; it also
     * cannot be bought.
     */
    @SerializedName("ovi") OVI("ovi", "OVI", false),
    @SerializedName(alternate = "angel", value = "ang") ANGEL("angel", "Angel"),
    @SerializedName(alternate = "fish", value = "fsh") ANGLERFISH("fish", "Anglerfish"),
    @SerializedName(alternate = "angrybird", value = "abi") ANGRY_BIRD("angrybird", "Angry Bird"),
    @SerializedName(alternate = "ball", value = "bll") BALL("ball", "Ball"),
    @SerializedName(alternate = "beholder", value = "beh") BEHOLDER("beholder", "Beholder"),
    @SerializedName(alternate = "blackwidow", value = "bwi") BLACK_WIDOW("blackwidow", "Black Widow"),
    @SerializedName(alternate = "blueeyes", value = "blu") BLUEYES("blueeyes", "Blue Ice"),
    @SerializedName(alternate = "bomb", value = "bmb") BOOM("bomb", "Boom"),
    @SerializedName(alternate = "clown", value = "clw") CLOWN("clown", "Clown"),
    @SerializedName(alternate = "copter", value = "cpt") COPTER("copter", "Copter"),
    @SerializedName("emo") EMO("emo", "Emo"),
    @SerializedName(alternate = "flash", value = "fla") FLASH("flash", "Flash"),
    @SerializedName(alternate = "floo", value = "flo") FLOO("floo", "Floo"),
    @SerializedName("fly") FLY("fly", "Fly"),
    @SerializedName(alternate = "franky", value = "fra") FRANKY("franky", "Franky"),
    @SerializedName(alternate = "holes", value = "hol") HOLES("holes", "Holes"),
    @SerializedName("imp") IMP("imp", "Imp"),
    @SerializedName(alternate = "isaac", value = "isa") ISAAC("isaac", "Isaac"),
    @SerializedName(alternate = "jelly", value = "jel") JELLY("jelly", "Jelly"),
    @SerializedName(alternate = "kawaii", value = "kaw") KAWAII("kawaii", "Kawaii"),
    @SerializedName(alternate = "kendo", value = "ken") KENDO("kendo", "Kendo"),
    @SerializedName(alternate = "redeye", value = "laz") LAZOR("redeye", "Lazor"),
    @SerializedName(alternate = "badlands", value = "lun") LUNA("badlands", "Luna"),
    @SerializedName(alternate = "mushroom", value = "msh") MAGIC_MUSHROOM("mushroom", "Magic Mushroom"),
    @SerializedName(alternate = "halfrobot", value = "mrr") MR_ROBOT("halfrobot", "Mr. Robot"),
    @SerializedName(alternate = "over9000", value = "o9t") NAPPA("over9000", "Nappa"),
    @SerializedName(alternate = "ninja", value = "nin") NINJA("ninja", "Ninja"),
    @SerializedName("orc") ORC("orc", "Orc"),
    @SerializedName(alternate = "pirate", value = "pir") PIRATE("pirate", "Pirate"),
    @SerializedName(alternate = "pewdiepuff", value = "pew") PEW_DIE_PUFF("pewdiepuff", "Pew Die Puff"),
    @SerializedName(alternate = "pumpkin", value = "pum") PUMPKIN("pumpkin", "Pumpkin"),
    @SerializedName(alternate = "satan", value = "sat") SATAN("satan", "Satan"),
    @SerializedName(alternate = "scarface", value = "sca") SCAR("scarface", "Scar"),
    @SerializedName(alternate = "death", value = "dth") SKULLY("death", "Skully"),
    @SerializedName(alternate = "star", value = "str") STAR("star", "Star"),
    @SerializedName(alternate = "teeth", value = "tth") TEETH("teeth", "Teeth"),
    @SerializedName(alternate = "thug", value = "thg") THUG("thug", "Thug Life"),
    @SerializedName("ufo") UFO("ufo", "UFO"),
    @SerializedName(alternate = "unicorn", value = "uni") UNIRCORN("unicorn", "Unicorn"),
    @SerializedName("vr") VR("vr", "VR"),
    @SerializedName(alternate = "zombie", value = "zom") ZOMBIE("zombie", "Zombie"),
    @SerializedName(alternate = "cthulhu", value = "cth") CTHULHU("cthulhu", "Cthulhu"),
    @SerializedName(alternate = "narwhal", value = "nar") NARWHAL("narwhal", "Narwhal"),
    @SerializedName(alternate = "fugu", value = "fug") FUGU("fugu", "Fugu"),
    /**
     * The serialized name here is "bee" while the id is "sting", so saved data and the purchase id
     * use different strings for this skin.
     */
    @SerializedName("bee") STING("sting", "Sting"),
    @SerializedName(alternate = "cyberpunk", value = "cyb") CYBERPUNK("cyberpunk", "Cyberpunk"),
    @SerializedName(alternate = "viking", value = "vik") VIKING("viking", "Viking"),
    @SerializedName(alternate = "mantisshrimp", value = "man") MANTIS_SHRIMP("mantisshrimp", "Mantis Shrimp"),
    @SerializedName(alternate = "cube", value = "cub") CUBE("cube", "Cube"),
    /**
     * DRAGON has no alternate, so a saved "dragon" string does not match it; Gson maps an
     * unmatched enum name to null.
     */
    @SerializedName("drg") DRAGON("dragon", "Dragon"),

    /**
     * From here on each skin carries its own perk, and every perk below appears on exactly one
     * skin, so findByEffect is one-to-one for them; all but PIGGY_BANK are not buyable.
     */
    @SerializedName(alternate = "dashman", value = "dma") DASHMAN("dashman", "Dash Man", SkinPerk.AWESOMENESS, false),
    @SerializedName(alternate = "saiyan", value = "sai") SAIYAN("saiyan", "Saiyan", false),
    @SerializedName(alternate = "ghost", value = "gho") GHOST("ghost", "Ghost", SkinPerk.GHOSTLY, false),
    @SerializedName(alternate = "donut", value = "don") DONUT("donut", "Donut Cat", SkinPerk.DONUTS, false),
    @SerializedName(alternate = "fatbat", value = "bat") FAT_BAT("fatbat", "Fat Bat", SkinPerk.UPSIDE_DOWN, false),
    @SerializedName(alternate = "thejoker", value = "jok") THE_JOKER("thejoker", "The Joker", SkinPerk.RANDOM_CONTROL_SCHEME, false),
    @SerializedName(alternate = "capsule", value = "cps") XPHERE("capsule", "Xphere", SkinPerk.FAST, false),
    @SerializedName("ob2") OB2("ob2", "OB2", SkinPerk.OBSTACLE_HELL, false),
    /**
     * PIGGY_BANK is the only skin that is buyable and also has iapLocked set to true.
     */
    @SerializedName(alternate = "piggybank", value = "pgb") PIGGY_BANK("piggybank", "Piggy Bank", SkinPerk.COIN_DOUBLER, true, true),
    ;

    /**
     * Must remain a compile-time constant: an enum constructor may read a static field of its own
     * enum only when it is a constant variable, and every constructor below uses this prefix.
     */
    public static final String IAP_ID = "sku_";

    /**
     * Linear scan in declaration order comparing with equals; returns the first skin whose derived
     * iapId matches, or null when none does, so callers must handle null.
     */
    public static AvatarSkin findByIapId(String iapId) {
        for (AvatarSkin skin : AvatarSkin.values()) {
            if (skin.iapId.equals(iapId)) {
                return skin;
            }
        }
        return null;
    }

    /**
     * Compares by identity, which is sound for enum values; with SkinPerk.NONE the scan stops at
     * OVI because many skins share that perk, and null or a perk no skin carries yields null.
     */
    public static AvatarSkin findByEffect(SkinPerk effect) {
        for (AvatarSkin skin : AvatarSkin.values()) {
            if (skin.effect == effect) {
                return skin;
            }
        }
        return null;
    }

    private final String id;
    private final String iapId;
    private final String title;
    private final SkinPerk effect;
    /**
     * The two-argument constructor sets this to true; the other forms take it explicitly.
     */
    private final boolean buyable;
    /**
     * Only the five-argument constructor can set this; all others leave it false.
     */
    private final boolean iapLocked;

    /**
     * Default form: no perk, buyable, not IAP-locked; the iapId is built from the id and the
     * "sku_" prefix through Ids.withPrefix.
     */
    AvatarSkin(String id, String title) {
        this.id = id;
        this.iapId = Ids.withPrefix(IAP_ID, this.id);
        this.title = title;
        this.effect = SkinPerk.NONE;
        this.buyable = true;
        this.iapLocked = false;
    }

    /**
     * Same defaults as the two-argument form except buyable is supplied; OVI and SAIYAN use it to
     * mark themselves unbuyable.
     */
    AvatarSkin(String id, String title, boolean buyable) {
        this.id = id;
        this.iapId = Ids.withPrefix(IAP_ID, this.id);
        this.title = title;
        this.effect = SkinPerk.NONE;
        this.buyable = buyable;
        this.iapLocked = false;
    }

    /**
     * Perk skins: effect and buyable are supplied and iapLocked stays false.
     */
    AvatarSkin(String id, String title, SkinPerk effect, boolean buyable) {
        this.id = id;
        this.iapId = Ids.withPrefix(IAP_ID, this.id);
        this.title = title;
        this.effect = effect;
        this.buyable = buyable;
        this.iapLocked = false;
    }

    /**
     * Only PIGGY_BANK uses this form.
     */
    AvatarSkin(String id, String title, SkinPerk effect, boolean buyable, boolean iapLocked) {
        this.id = id;
        this.iapId = Ids.withPrefix(IAP_ID, this.id);
        this.title = title;
        this.effect = effect;
        this.buyable = buyable;
        this.iapLocked = iapLocked;
    }

    /**
     * Returns SkinPerk.NONE, never null, for skins declared without a perk.
     */
    public SkinPerk getEffect() {
        return effect;
    }

    public String getIapId() {
        return iapId;
    }

    public String getId() {
        return id;
    }

    @Override
    public UnlockableType getType() {
        return UnlockableType.SKIN;
    }

    public String getTitle() {
        return title;
    }

    public boolean isBuyable() {
        return buyable;
    }

    public boolean isIapLocked() {
        return iapLocked;
    }
}
