/*
 * Holds one layer's colour schedule: a starting Color plus keyframes, each a beat paired with a
 * ColorStep. The Builder appends keyframes as single entries, fixed-spacing repeats, repeated
 * sequences or chains timed by step durations. build hands its Array to the timeline without
 * copying, so later Builder calls still change a built timeline.
 */
package app.color;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;

public class ColorTimeline {
    public final Array<Keyframe> keyframes;
    public final Color color;

    public ColorTimeline(Builder builder) {
        this.keyframes = builder.keyframeList;
        this.color = builder.color;
    }

    public enum LayerType {
        BACKGROUND,
        GRADIENT,
        GROUND_ROOF,
        OBSTACLE,
        GLOW
    }

    public static class Builder implements ColorTimeline.TimelineBuilder {
        /**
         * Keyframes stay in the order they were added; nothing here sorts them by beat.
         */
        public final Array<Keyframe> keyframeList = new Array<Keyframe>();
        public Color color;

        public Builder addKeyframe(float beat, ColorStep colorStep) {
            keyframeList.add(new Keyframe(beat, colorStep));
            return this;
        }

        /**
         * Adds count copies of one step spaced stepLength apart, e.g. beat 4, count 3, stepLength
         * 2 gives keyframes at 4, 6 and 8; a count of zero or less adds nothing.
         */
        public Builder addRepeated(float beat, ColorStep colorStep, int count, float stepLength) {
            for (int i = 0; i < count; i++) {
                keyframeList.add(new Keyframe(beat + (i * stepLength), colorStep));
            }
            return this;
        }

        public Builder addRepeating(float beat, ColorStep colorStep, int count, float stepLength) {
            return addRepeated(beat, colorStep, count, stepLength);
        }

        public ColorTimeline build() {
            return new ColorTimeline(this);
        }

        /**
         * Places the steps back to back, each starting where the previous duration ends, and
         * repeats that run count times stepLength apart; e.g. beat 0, stepLength 8, durations 1
         * and 2, count 2 give 0, 1, 8 and 9.
         */
        public Builder addSequence(float beat, int count, float stepLength, ColorStep... colorSteps) {
            for (int i = 0; i < count; i++) {
                float stepOffset = 0;
                for (int j = 0; j < colorSteps.length; j++) {
                    ColorStep colorStep = colorSteps[j];
                    keyframeList.add(new Keyframe(i * stepLength + (beat + stepOffset), colorStep));
                    stepOffset += colorStep.duration;
                }
            }
            return this;
        }

        /**
         * One back-to-back run, e.g. beat 2 with durations 1 and 3 gives keys at 2 and 3; the last
         * step's duration does not affect placement.
         */
        public Builder addChain(float beat, ColorStep... colorSteps) {
            float offset = 0;
            for (int i = 0; i < colorSteps.length; i++) {
                ColorStep colorStep = colorSteps[i];
                keyframeList.add(new Keyframe(beat + offset, colorStep));
                offset += colorStep.duration;
            }
            return this;
        }

        public Builder setColor(Color color2) {
            // Stores a copy, so later changes to the argument do not reach the timeline.
            this.color = new Color(color2);
            return this;
        }
    }

    public interface TimelineBuilder {
    }
}
