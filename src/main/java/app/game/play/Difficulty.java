package app.game.play;

/**
 * Enum representing a few levels in which a generated {@link Pattern} may
 * be considered to fall into.
 */
public enum Difficulty {
    EASY("easy"),
    MEDIUM("medium"),
    HARD("hard"),
    HARDER("harder"),
    IMPOSSIBLE("impossible"),
    ENDLESS("endless");

    /**
     * Lower-case label that starts every Pattern key of this difficulty.
     */
    public String label;

    Difficulty(String level) {
        this.label = level;
    }
}
