/*
 * Enumerates the avatar colors a player can unlock, pairing each constant with a Color that
 * getColor hands out and reporting the COLOR unlockable type. Gson writes each constant under its
 * short SerializedName value and also reads the longer alternate, so saved data in either form
 * maps back to the same constant.
 */
package com.fennorio.dtp2.avatar;

import c.c.a.q.Color;
import com.google.gson.annotations.SerializedName;
import app.achievement.Unlockable;

import com.fennorio.dtp2.achievement.UnlockableType;

public enum AvatarColor implements Unlockable {
    /**
     * RED has no alternate, so only "red" is accepted when reading; every other constant accepts
     * both its short code and its long name.
     */
    @SerializedName("red") RED("red", Color.RED),
    /**
     * The short value strings are what gets written to saved data; renaming one without keeping
     * the old string as an alternate leaves previously written entries unreadable as this
     * constant.
     */
    @SerializedName(alternate = "orange", value = "org") INTENSE_ORANGE("orange", new Color(-11206145)),
    @SerializedName(alternate = "softorange", value = "sor") SOFT_ORANGE("softorange", new Color(-6553089)),
    @SerializedName(alternate = "yellow", value = "ylw") YELLOW("yellow", Color.YELLOW),
    @SerializedName(alternate = "lime", value = "lim") LIME("lime", new Color(-1761672705)),
    @SerializedName(alternate = "green", value = "grn") GREEN("green", Color.GREEN),
    @SerializedName(alternate = "aquamarine", value = "aqm") AQUAMARINE("aquamarine", new Color(33527551)),
    @SerializedName(alternate = "cyan", value = "cyn") CYAN("cyan", Color.CYAN),
    @SerializedName(alternate = "lightblue", value = "lbl") LIGHT_BLUE("lightblue", new Color(28639231)),
    @SerializedName(alternate = "happyblue", value = "hbl") HAPPY_BLUE("happyblue", new Color(22806527)),
    @SerializedName(alternate = "blue", value = "blu") BLUE("blue", Color.BLUE),
    @SerializedName(alternate = "luminanceblue", value = "lub") LUMINANCE_BLUE("luminanceblue", new Color(1431764991)),
    @SerializedName(alternate = "bluepurple", value = "blp") BLUE_PURPLE("bluepurple", new Color(2030174207)),
    @SerializedName(alternate = "purple", value = "prp") PURPLE("purple", new Color(-1274937345)),
    @SerializedName(alternate = "magenta", value = "mag") MAGENTA("magenta", Color.MAGENTA),
    /**
     * Unlike the packed-int entries, this color is built from four float components.
     */
    @SerializedName(alternate = "intensemagenta", value = "img") INTENSE_MAGENTA("intensemagenta", new Color(1f, 0f, 0.4f, 1f)),
    @SerializedName(alternate = "pink", value = "pnk") PINK("pink", new Color(-8537345)),
    @SerializedName(alternate = "white", value = "wht") WHITE("white", Color.WHITE),
    @SerializedName(alternate = "black", value = "blk") BLACK("black", Color.BLACK),
    ;

    private final String id;
    private final Color color;

    AvatarColor(String id, Color color) {
        this.id = id;
        this.color = color;
    }

    public Color getColor() {
        return color;
    }

    /**
     * Every constant reports the same type whatever its color.
     */
    @Override
    public UnlockableType getType() {
        return UnlockableType.COLOR;
    }
}
