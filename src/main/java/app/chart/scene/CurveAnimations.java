/*
 * Supplies a theme's five color timelines (background, glow, gradient, ground/roof and obstacles),
 * each built the same way. A ColorTimeline.Builder gets a base color, then ColorStep keyframes,
 * repeats and sequences are added in ascending time order, and the builder is wrapped in a new
 * ColorTimeline. The three variants of the primary color are computed once in the static
 * initializer and shared by all five methods. Every timeline places entries at 0.0, 6.8, 13.6 and
 * 56.5, so their changes line up on those times. Only the gradient also depends on the height
 * inherited from ThemeBase.
 */
package app.chart.scene;

import app.color.ColorStep;
import app.color.ColorTimeline;
import app.game.util.ColorUtils;
import c.c.a.q.a_2;

public class CurveAnimations extends ThemeBase {

    public static CurveAnimations instance;
    public static final a_2 colorPrimary = a_2.o;
    public static final a_2 colorSecondary = a_2.a;
    public static final a_2 colorAccent = a_2.e;

    /**
     * Assigned only in the static block below, from the ascending darken amounts 0.1, 0.4 and 0.49
     * in the order dimSoft, dimMid, dimHard.
     */
    public static final a_2 dimSoft;
    public static final a_2 dimMid;
    public static final a_2 dimHard;

    // Variants of the primary color derived through ColorUtils
    static {
        // Each variant gets its own new a_2 as the second argument to darken, so the three fields
        // always hold distinct objects.
        a_2 soft = new a_2();
        ColorUtils.darken(colorPrimary, soft, 0.1f);
        dimSoft = soft;
        a_2 mid = new a_2();
        ColorUtils.darken(colorPrimary, mid, 0.4f);
        dimMid = mid;
        a_2 hard = new a_2();
        ColorUtils.darken(colorPrimary, hard, 0.49f);
        dimHard = hard;
    }

    public CurveAnimations(float width, float height) {
        super(width, height);
    }

    @Override
    public ColorTimeline createBackground() {
        ColorTimeline.Builder builder = new ColorTimeline.Builder();
        builder.setColor(colorPrimary);
        ColorStep.StepBuilder step = new ColorStep.StepBuilder(1f);
        step.solid(dimHard);
        builder.addKeyframe(0.0f, new ColorStep(step));

        // This hue(0.1) step and the one at 13.6 sit 6.8 apart, the same opening pair every
        // timeline in this class uses.
        step = new ColorStep.StepBuilder(0.5f);
        step.hue(0.1f);
        builder.addKeyframe(6.8f, new ColorStep(step));
        step = new ColorStep.StepBuilder(0.5f);
        step.hue(0.1f);
        builder.addKeyframe(13.6f, new ColorStep(step));
        step = new ColorStep.StepBuilder(0.5f);
        step.lighter(0.1f);
        // The lighter(0.1) step is added with count 3 and 0.7 from 22.1, just before the
        // darker(0.3) step at 24.5, the only step here built with 3.5.
        builder.addRepeated(22.1f, new ColorStep(step), 3, 0.7f);
        step = new ColorStep.StepBuilder(3.5f);
        step.darker(0.3f);
        builder.addKeyframe(24.5f, new ColorStep(step));

        // From 28.0 dimSoft takes over as the solid, followed by three hue(0.3) steps spaced 7.0
        // apart at 35.5, 42.5 and 49.5.
        step = new ColorStep.StepBuilder(1f);
        step.solid(dimSoft);
        builder.addKeyframe(28.0f, new ColorStep(step));

        step = new ColorStep.StepBuilder(1f);
        step.hue(0.3f);
        builder.addKeyframe(35.5f, new ColorStep(step));
        step = new ColorStep.StepBuilder(1f);
        step.hue(0.3f);
        builder.addKeyframe(42.5f, new ColorStep(step));
        step = new ColorStep.StepBuilder(1f);
        step.hue(0.3f);
        builder.addKeyframe(49.5f, new ColorStep(step));
        step = new ColorStep.StepBuilder(1f);
        step.solid(colorAccent);
        builder.addKeyframe(56.5f, new ColorStep(step));

        // The last keyframe, at 96.0, is the only step here built with 5 and switches to dimMid.
        step = new ColorStep.StepBuilder(5f);
        step.solid(dimMid);
        builder.addKeyframe(96.0f, new ColorStep(step));

        return new ColorTimeline(builder);
    }

    @Override
    public ColorTimeline createGlow() {
        ColorTimeline.Builder builder = new ColorTimeline.Builder();
        builder.setColor(dimSoft);
        ColorStep.StepBuilder step = new ColorStep.StepBuilder(1f);
        step.solid(dimSoft);
        builder.addKeyframe(0.0f, new ColorStep(step));

        step = new ColorStep.StepBuilder(0.5f);
        step.hue(0.1f);
        builder.addKeyframe(6.8f, new ColorStep(step));
        step = new ColorStep.StepBuilder(0.5f);
        step.hue(0.1f);
        builder.addKeyframe(13.6f, new ColorStep(step));
        step = new ColorStep.StepBuilder(0.5f);
        step.solid(dimSoft);
        builder.addKeyframe(28.0f, new ColorStep(step));

        step = new ColorStep.StepBuilder(1f);
        step.hue(0.3f);
        builder.addKeyframe(35.5f, new ColorStep(step));
        step = new ColorStep.StepBuilder(1f);
        step.hue(0.3f);
        builder.addKeyframe(42.5f, new ColorStep(step));
        step = new ColorStep.StepBuilder(1f);
        step.hue(0.3f);
        builder.addKeyframe(49.5f, new ColorStep(step));
        step = new ColorStep.StepBuilder(1f);
        // The hue step at 56.5 is -0.3, the negative of the three +0.3 steps just before it.
        step.hue(-0.3f);
        builder.addKeyframe(56.5f, new ColorStep(step));

        step = new ColorStep.StepBuilder(1f);
        step.hue(0.15f);
        // This single-step sequence and the one at 85.0 both use count 5 and 1, and start 6.8
        // apart, the same gap as the opening hue keyframes.
        builder.addSequence(78.2f, 5, 1f, new ColorStep[]{new ColorStep(step)});

        step = new ColorStep.StepBuilder(1f);
        step.hue(0.15f);
        builder.addSequence(85.0f, 5, 1f, new ColorStep[]{new ColorStep(step)});

        step = new ColorStep.StepBuilder(3f);
        step.solid(dimSoft);
        builder.addKeyframe(96.0f, new ColorStep(step));

        return new ColorTimeline(builder);
    }

    @Override
    public ColorTimeline createGradient() {
        ColorTimeline.Builder builder = new ColorTimeline.Builder();
        builder.setColor(dimMid);
        ColorStep.StepBuilder step = new ColorStep.StepBuilder(1f);
        step.solid(dimMid);
        builder.addKeyframe(0.0f, new ColorStep(step));

        step = new ColorStep.StepBuilder(0.5f);
        step.hue(0.1f);
        builder.addKeyframe(6.8f, new ColorStep(step));
        step = new ColorStep.StepBuilder(0.5f);
        step.hue(0.1f);
        builder.addKeyframe(13.6f, new ColorStep(step));
        // Oscillate (4 times)
        step = new ColorStep.StepBuilder(0.5f);
        step.lighter(0.1f);
        builder.addRepeated(15.7f, new ColorStep(step), 4, 1.8f);

        // Each step of the pair is built with height / 4 and the sequence is given height / 2, so
        // the two steps together match it. With height 600, each step gets 150 and the sequence
        // 300.
        step = new ColorStep.StepBuilder(this.height / 4f);
        step.solid(colorSecondary);
        ColorStep secondaryStep = new ColorStep(step);
        step = new ColorStep.StepBuilder(this.height / 4f);
        step.solid(dimMid);
        // The array order puts the colorSecondary step first and the dimMid step second, and the
        // count is 16.
        builder.addSequence(24.5f, 16, this.height / 2f,
                new ColorStep[]{secondaryStep, new ColorStep(step)}
        );
        step = new ColorStep.StepBuilder(1f);
        step.hue(0.3f);
        builder.addKeyframe(35.5f, new ColorStep(step));
        step = new ColorStep.StepBuilder(1f);
        step.hue(0.3f);
        builder.addKeyframe(42.5f, new ColorStep(step));
        step = new ColorStep.StepBuilder(1f);
        step.hue(0.3f);
        builder.addKeyframe(49.5f, new ColorStep(step));
        // Unlike glow and obstacle, the fourth hue step at 56.5 stays +0.3.
        step = new ColorStep.StepBuilder(1f);
        step.hue(0.3f);
        builder.addKeyframe(56.5f, new ColorStep(step));

        step = new ColorStep.StepBuilder(1f);
        step.hue(0.15f);
        // Count 16 and 1 from 71.0, the same sequence createGroundRoof adds.
        builder.addSequence(71.0f, 16, 1f, new ColorStep[]{new ColorStep(step)});

        step = new ColorStep.StepBuilder(5f);
        step.solid(colorAccent);
        builder.addKeyframe(96.0f, new ColorStep(step));

        // Same pattern at twice the scale: steps of height / 2 against a sequence value of height,
        // count 31 from 114.0. With height 600, each step gets 300 and the sequence 600. This is
        // the only entry after 96.0 in any of the five timelines.
        step = new ColorStep.StepBuilder(this.height / 2f);
        step.solid(colorPrimary);
        ColorStep primaryStep = new ColorStep(step);
        step = new ColorStep.StepBuilder(this.height / 2f);
        step.solid(dimMid);
        builder.addSequence(114.0f, 31, this.height,
                new ColorStep[]{primaryStep, new ColorStep(step)}
        );
        return new ColorTimeline(builder);
    }

    @Override
    public ColorTimeline createGroundRoof() {
        ColorTimeline.Builder builder = new ColorTimeline.Builder();
        builder.setColor(colorPrimary);
        ColorStep.StepBuilder step = new ColorStep.StepBuilder(1f);
        step.solid(colorPrimary);
        builder.addKeyframe(0.0f, new ColorStep(step));

        step = new ColorStep.StepBuilder(0.5f);
        step.hue(0.1f);
        builder.addKeyframe(6.8f, new ColorStep(step));
        step = new ColorStep.StepBuilder(0.5f);
        step.hue(0.1f);
        builder.addKeyframe(13.6f, new ColorStep(step));

        step = new ColorStep.StepBuilder(1f);
        step.solid(colorAccent);
        builder.addKeyframe(28.0f, new ColorStep(step));
        step = new ColorStep.StepBuilder(1f);
        step.solid(colorPrimary);
        builder.addKeyframe(56.5f, new ColorStep(step));

        step = new ColorStep.StepBuilder(1f);
        step.hue(0.15f);
        builder.addSequence(71.0f, 16, 1f, new ColorStep[]{new ColorStep(step)});

        step = new ColorStep.StepBuilder(1f);
        step.solid(colorAccent);
        builder.addKeyframe(93.0f, new ColorStep(step));
        return new ColorTimeline(builder);
    }

    @Override
    public ColorTimeline createObstacle() {
        ColorTimeline.Builder builder = new ColorTimeline.Builder();
        builder.setColor(colorPrimary);
        ColorStep.StepBuilder step = new ColorStep.StepBuilder(1f);
        step.solid(colorPrimary);
        builder.addKeyframe(0.0f, new ColorStep(step));

        step = new ColorStep.StepBuilder(0.5f);
        step.hue(0.1f);
        builder.addKeyframe(6.8f, new ColorStep(step));
        step = new ColorStep.StepBuilder(0.5f);
        step.hue(0.1f);
        builder.addKeyframe(13.6f, new ColorStep(step));
        step = new ColorStep.StepBuilder(0.5f);
        step.solid(colorPrimary);
        builder.addKeyframe(28.0f, new ColorStep(step));

        step = new ColorStep.StepBuilder(1f);
        step.hue(0.3f);
        builder.addKeyframe(35.5f, new ColorStep(step));
        step = new ColorStep.StepBuilder(1f);
        step.hue(0.3f);
        builder.addKeyframe(42.5f, new ColorStep(step));
        step = new ColorStep.StepBuilder(1f);
        step.hue(0.3f);
        builder.addKeyframe(49.5f, new ColorStep(step));
        step = new ColorStep.StepBuilder(1f);
        step.hue(-0.3f);
        builder.addKeyframe(56.5f, new ColorStep(step));

        step = new ColorStep.StepBuilder(1f);
        step.hue(0.15f);
        builder.addSequence(78.2f, 5, 1f, new ColorStep[]{new ColorStep(step)});

        step = new ColorStep.StepBuilder(1f);
        step.hue(0.15f);
        builder.addSequence(85.0f, 5, 1f, new ColorStep[]{new ColorStep(step)});

        step = new ColorStep.StepBuilder(3f);
        step.solid(colorPrimary);
        builder.addKeyframe(96.0f, new ColorStep(step));

        return new ColorTimeline(builder);
    }

}
