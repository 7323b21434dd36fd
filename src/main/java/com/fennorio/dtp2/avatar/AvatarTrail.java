/*
 * Enumerates the unlockable trail styles, each with a string id returned by getId and the TRAIL
 * unlockable type. Gson writes the two-letter SerializedName value and also reads the long
 * alternate name.
 */
package com.fennorio.dtp2.avatar;

import com.google.gson.annotations.SerializedName;
import app.achievement.Unlockable;

import com.fennorio.dtp2.achievement.UnlockableType;

public enum AvatarTrail implements Unlockable {
    /**
     * NONE is an ordinary constant with serialized form "no", so a saved choice of no trail is
     * stored like any other.
     */
    @SerializedName(alternate = "none", value = "no") NONE("none"),
    @SerializedName(alternate = "verticalgrad", value = "vg") VERTICAL_GRADIENT("verticalgrad"),
    @SerializedName(alternate = "blinking", value = "bl") BLINKING("blinking"),
    @SerializedName(alternate = "bicolor", value = "bi") BICOLOR("bicolor"),
    @SerializedName(alternate = "halfhalf", value = "hh") HALF_HALF("halfhalf"),
    @SerializedName(alternate = "tubular", value = "tu") TUBULAR("tubular"),
    @SerializedName(alternate = "dual", value = "du") DUAL("dual"),
    @SerializedName(alternate = "triple", value = "tr") TRIPLE("triple"),
    @SerializedName(alternate = "verticalhslgrad", value = "vh") VERTICAL_HSL_GRAD("verticalhslgrad"),
    ;

    private final String id;

    AvatarTrail(String id) {
        this.id = id;
    }

    /**
     * The id matches each constant's alternate serialized name, not the short code Gson writes.
     */
    public String getId() {
        return id;
    }

    @Override
    public UnlockableType getType() {
        return UnlockableType.TRAIL;
    }
}
