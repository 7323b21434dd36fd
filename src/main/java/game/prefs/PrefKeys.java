/*
 * Enumerates the preference parameters; each constant carries the lowercase string label passed to
 * its constructor.
 */
package game.prefs;

public interface PrefKeys {
    enum Param {
        SCORE("score"),
        PHASE("phase"),
        MODE("mode"),
        SKIN("skin"),
        TRAIL("trail"),
        TYPE("type"),
        ID("id")
        ;

        public final String label;

        private Param(String label) {
            this.label = label;
        }
    }
}
