package game.prefs;

import c.c.a.v.w;

public class Preferences {
    public final PrefKeys keys;
    /**
     * String values indexed by PrefKeys.Key; the map starts empty.
     */
    public final w<PrefKeys.Key, String> valuesByKey = new w<>();

    public Preferences(PrefKeys keys) {
        this.keys = keys;
    }
}
