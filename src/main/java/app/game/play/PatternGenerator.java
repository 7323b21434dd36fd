/*
 * Chooses the next Pattern from per-Difficulty lists according to an int tier. Each pair of tiers
 * maps to one Difficulty, and tiers from 10 up reuse IMPOSSIBLE patterns rebuilt as scaled-down
 * ENDLESS ones. The constructor sets the starting tier from the mode and builds the first pattern.
 * pickPattern and buildPattern share lastKey, so each pick is compared with the previous key.
 */
package app.game.play;

import c.c.a.v.a_2;
import c.c.a.v.w;
import c.c.a.v.y;

import app.motion.NameSource;

/**
 * Picks the next {@link Pattern Patterns} from a {@link PatternSource}'s
 * patterns, by tier.
 */
public class PatternGenerator {
    public final float baseSpeed;
    public final y<Difficulty, a_2<Pattern>> patternsByDifficulty;
    public Pattern currentPattern;
    public float elapsed;
    public boolean generating;
    public String lastKey;
    public int tier;
    public a_2<GeneratorListener> listeners = new a_2<>();

    /**
     * Interface that represents objects interested on when the
     * next {@link Pattern} is available for consumption.
     */
    public interface GeneratorListener {

        void onPatternReady(Pattern pattern);

        void onLevelReset();
    }

    public PatternGenerator(y<Difficulty, a_2<Pattern>> patternsByDifficulty,
                            app.achievement2.Difficulty mode,
                            float baseSpeed) {
        // Stored at 70% of the argument, so a base speed of 380f becomes 266f.
        this.baseSpeed = baseSpeed * 0.7f;
        this.elapsed = 0f;
        this.generating = false;

        this.patternsByDifficulty = patternsByDifficulty;
        // The starting tier depends on the mode.
        switch (mode) {
            // This mode enum is app.achievement2.Difficulty, not the pattern Difficulty. HARD
            // starts at tier 8, which buildPattern maps to IMPOSSIBLE, and IMPOSSIBLE starts at
            // tier 16, already in the endless branch.
            case HARD:
                tier = 8;
                break;
            case IMPOSSIBLE:
                tier = 16;
                break;
            default:
                tier = 0;
        }
        // lastKey is still null here and equals(null) is false, so the first pick never retries.
        currentPattern = buildPattern(tier);
        lastKey = currentPattern.key;
    }

    public final Pattern pickPattern(Difficulty harder, String previousKey) {
        Pattern pattern = patternsByDifficulty.e(harder).p();
        // No two consecutive patterns may equal each other,
        // unless this difficulty contains only one pattern.
        if (pattern.key.equals(previousKey)
                && patternsByDifficulty.e(harder).b != 1) {
            // Try again.
            pattern = pickPattern(harder, previousKey);
        }
        return pattern;
    }

    public final Pattern buildPattern(int tier) {
        Pattern next;
        Difficulty harder = Difficulty.IMPOSSIBLE;
        // Uses integer division: tiers 0-1 map to EASY, 2-3 to MEDIUM, 4-5 to HARD, 6-7 to HARDER,
        // 8-9 to IMPOSSIBLE, and 10 and up to the default branch.
        switch (tier / 2) {
            case 0:
                next = pickPattern(Difficulty.EASY, lastKey);
                lastKey = next.key;
                break;
            case 1:
                next = pickPattern(Difficulty.MEDIUM, lastKey);
                lastKey = next.key;
                break;
            case 2:
                next = pickPattern(Difficulty.HARD, lastKey);
                lastKey = next.key;
                break;
            case 3:
                next = pickPattern(Difficulty.HARDER, lastKey);
                lastKey = next.key;
                break;
            case 4:
                next = pickPattern(harder, lastKey);
                lastKey = next.key;
                break;
            default:
                next = pickPattern(harder, lastKey);
                // lastKey keeps the source IMPOSSIBLE pattern's key, not the ENDLESS key built
                // below, so repeats are judged on the source patterns.
                lastKey = next.key;

                // Past the impossible tiers, scale speeds and weights down further per step.
                int extra = tier / 2 - 4;
                double cap = Math.pow(0.97, extra);
                double weight = Math.pow(0.95, extra);

                float minSpeed = next.minSpeed * (float) cap;
                float maxSpeed = next.maxSpeed * (float) cap;

                // A fresh builder owns a new map, so the stored IMPOSSIBLE pattern's weights are
                // left unchanged.
                Pattern.PatternBuilder spec = new Pattern.PatternBuilder(minSpeed, maxSpeed);
                w.a_2<NameSource, Float> nameSourceFloatEntries = next.speedWeights.g_3();
                for (w.b_2<NameSource, Float> entry : nameSourceFloatEntries) {
                    spec.withSpeedWeight(entry.a, entry.b * (float) weight);
                }

                // Must be set before new Pattern, because its constructor reads difficulty.label
                // to build the key.
                spec.difficulty = Difficulty.ENDLESS;
                spec.limit = next.limit;
                next = new Pattern(spec);
        }
        return next;
    }
}
