package com.fennorio.dtp2.achievement;

/**
 * The kinds of item the gacha and the customize screen unlock; the ordinal order is used.
 */
public enum UnlockableType {
    COLOR("Color"),
    SKIN("Avatar"),
    TRAIL("Trail");

    private final String displayName;

    UnlockableType(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
