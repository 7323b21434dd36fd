package app.game.play;

import c.c.a.v.w;

import app.motion.NameSource;

/**
 * A pattern of a {@link Difficulty}, with its speed range and
 * the weights of its sources.
 * @see PatternBuilder
 */
public class Pattern {

    public final float minSpeed;

    public final float maxSpeed;

    /** Map of {@link NameSource} and their weights. */
    public final w<NameSource, Float> speedWeights;

    /**
     * Built from the difficulty and the names of the weighted sources.
     * Patterns with equal keys are treated as the same pattern.
     */
    public String key;

    /**
     * Overwritten for all of a source's patterns by setAllSeeds.
     */
    public int limit;

    /**
     * Builder for {@link Pattern}.
     */
    public static class PatternBuilder
            implements PatternBuildable, Spec, Template, Builder {

        public final float minSpeed;
        public final float maxSpeed;
        public w<NameSource, Float> speedWeights;
        /** The obstacle sets' names for speedWeights: the same map. */
        public final w<NameSource, Float> weights, speeds;
        public Difficulty difficulty;
        public int limit;

        /**
         * Starts with an empty weight map; difficulty and limit stay unset until assigned.
         */
        public PatternBuilder(float minSpeed, float maxSpeed) {
            this.speedWeights = weights = speeds = new w<>();
            this.minSpeed = minSpeed;
            this.maxSpeed = maxSpeed;
        }

        /**
         * Returns the builder itself so weight calls can chain.
         */
        public PatternBuildable withSpeedWeight(NameSource unit, float weight) {
            speedWeights.k(unit, weight);
            return this;
        }
    }

    /**
     * The type of the return of {@link PatternBuilder#withSpeedWeight(NameSource, float)}
     */
    public interface PatternBuildable {
    }

    /**
     * The type of the specs passed to build patterns.
     */
    public interface PatternSpec {
    }

    /** The names the obstacle sets give the spec type. */
    public interface Spec extends PatternSpec {
    }

    public interface Template extends PatternSpec {
    }

    public interface Builder extends PatternSpec {
    }

    public Pattern(PatternBuilder spec) {
        this.minSpeed = spec.minSpeed;
        this.maxSpeed = spec.maxSpeed;
        // The builder's map is shared, not copied, so later withSpeedWeight calls on that builder
        // also change this pattern.
        this.speedWeights = spec.speedWeights;
        this.limit = spec.limit;
        // Difficulty must be set on the builder first, or reading its label throws
        // NullPointerException.
        Difficulty difficulty = spec.difficulty;
        StringBuilder sb = new StringBuilder();
        sb.append(difficulty.label);

        speedWeights.h();
        // Key example: EASY with sources named a and b gives "easy_a_b", in the order these names
        // are iterated.
        for (NameSource item : speedWeights.h()) {
            sb.append("_");
            sb.append(item.getName());
        }
        this.key = sb.toString();
    }
}
