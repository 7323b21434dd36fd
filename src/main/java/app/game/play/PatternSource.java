package app.game.play;

import c.c.a.v.a_2;
import c.c.a.v.w;
import c.c.a.v.y;

import app.motion.BodySource;
import app.motion.NameSource;

/**
 * A source of patterns, grouped by {@link Difficulty}.
 */
public interface PatternSource {

    /**
     * @return a Map of Patterns, sorted by Difficulty, each Difficulty level
     * containing a list of Patterns. Do not modify this returned Map or
     * its List.
     */
    y<Difficulty, a_2<Pattern>> getPatternsByDifficulty();

    /**
     * BodySource per NameSource; PatternTracker obtains a body from the entry of each weighted
     * point.
     */
    w<NameSource, BodySource> getPatternWeights();

    /**
     * Return type of setAllSeeds, so setup can keep a handle after the call.
     */
    interface PatternSourceMarker {
    }

    /**
     * Builds the {@link Pattern Patterns} of each {@link Difficulty}.
     */
    class PatternSourceImpl implements PatternSourceMarker {

        public final y<Difficulty, a_2<Pattern>> patternsByDifficulty =
                new y<>();

        /**
         * Overwrites limit on every pattern already added. Patterns added afterwards keep their
         * builder's limit, so call this last.
         */
        public PatternSourceMarker setAllSeeds(int seed) {
            w.a_2<Difficulty, a_2<Pattern>> difficulties = patternsByDifficulty.b();
            for (w.b_2<Difficulty, a_2<Pattern>> difficulty : difficulties) {
                for (Pattern pattern : difficulty.b) {
                    pattern.limit = seed;
                }
            }
            return this;
        }

        /**
         * Every spec must be a PatternBuilder, or the cast throws ClassCastException. The
         * builder's difficulty is set before the Pattern is built, so each key starts with this
         * difficulty's label.
         */
        public final void addPatterns(Difficulty easy, Pattern.PatternSpec... specs) {
            a_2<Pattern> patterns = new a_2<>();
            StringBuilder sb = new StringBuilder();
            sb.append(easy.label);
            for (Pattern.PatternSpec spec : specs) {
                ((Pattern.PatternBuilder) spec).difficulty = easy;
                patterns.a(new Pattern((Pattern.PatternBuilder) spec));
            }

            patternsByDifficulty.k(easy, patterns);
        }
    }
}
