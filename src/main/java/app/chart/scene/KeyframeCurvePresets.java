/*
 * Builds five ColorTimelines for a theme: background, glow, gradient, ground-roof and obstacle.
 * Every create method follows one pattern. A fresh ColorTimeline.Builder gets a base color through
 * setColor, then keyframes are added in ascending time, each a ColorStep made from its own
 * StepBuilder and filled solid with one palette color, and finally the builder is wrapped in a new
 * ColorTimeline. The palette is three Color2 constants plus ghostStyle, which is computed once
 * from primaryStyle when the class loads. The methods read only those static constants, so they
 * can be called in any order and each call returns a new timeline. Times 0, 20, 39, 100 and 119
 * appear in all five timelines.
 */
package app.chart.scene;

import app.color.ColorStep;
import app.color.ColorTimeline;
import app.game.util.ColorUtils;
import gfx.color.Color2;

public class KeyframeCurvePresets extends ThemeBase {
    public static KeyframeCurvePresets instance;
    public static final Color2 primaryStyle = Color2.PRIMARY;
    public static final Color2 secondaryStyle = Color2.SECONDARY;
    public static final Color2 tertiaryStyle = Color2.TERTIARY;
    /**
     * Declared as a blank final with no initializer, so Java requires the static block below to
     * assign it exactly once.
     */
    public static final Color2 ghostStyle;

    // ghostStyle is derived from primaryStyle with a factor of 0.1
    static {
        // Static initializers run in textual order, so primaryStyle must stay declared above this
        // block for it to be set here. A new Color2 receives the result, so ghostStyle is its own
        // instance rather than another reference to primaryStyle.
        Color2 color = new Color2();
        ColorUtils.scaleInto(primaryStyle, color, .1f);
        ghostStyle = color;
    }


    /**
     * Adds nothing beyond passing width and height to ThemeBase.
     */
    public KeyframeCurvePresets(float width, float height) {
        super(width, height);
    }

    /**
     * Base color is secondaryStyle. The keyframes mostly alternate between tertiary and secondary,
     * with primary only at 39 and 119. The values given to StepBuilder here are 1, 2 or 4.
     */
    @Override
    public ColorTimeline createBackground() {
        ColorTimeline.Builder builder = new ColorTimeline.Builder();
        builder.setColor(secondaryStyle);
        ColorStep.StepBuilder step = new ColorStep.StepBuilder(2);
        step.solid(tertiaryStyle);
        builder.addKeyframe(0, new ColorStep(step));

        step = new ColorStep.StepBuilder(1);
        step.solid(secondaryStyle);
        builder.addKeyframe(13, new ColorStep(step));
        step = new ColorStep.StepBuilder(2);
        step.solid(tertiaryStyle);
        builder.addKeyframe(20, new ColorStep(step));
        step = new ColorStep.StepBuilder(4);
        step.solid(secondaryStyle);
        // Keyframe 22 comes two units after the tertiary step at 20, the same as that step's value
        // of 2. The pair repeats at 100 and 102, shifted by 80.
        builder.addKeyframe(22, new ColorStep(step));
        step = new ColorStep.StepBuilder(1);
        step.solid(primaryStyle);
        builder.addKeyframe(39, new ColorStep(step));
        step = new ColorStep.StepBuilder(2);
        step.solid(tertiaryStyle);
        builder.addKeyframe(65, new ColorStep(step));
        step = new ColorStep.StepBuilder(4);
        step.solid(secondaryStyle);
        builder.addKeyframe(89, new ColorStep(step));

        step = new ColorStep.StepBuilder(2);
        step.solid(tertiaryStyle);
        builder.addKeyframe(100, new ColorStep(step));
        step = new ColorStep.StepBuilder(4);
        step.solid(secondaryStyle);
        builder.addKeyframe(102, new ColorStep(step));

        step = new ColorStep.StepBuilder(1);
        step.solid(primaryStyle);
        builder.addKeyframe(119, new ColorStep(step));
        step = new ColorStep.StepBuilder(4);
        step.solid(tertiaryStyle);
        // From 128 on, both remaining steps use 4 and sit ten units apart.
        builder.addKeyframe(128, new ColorStep(step));
        step = new ColorStep.StepBuilder(4);
        step.solid(secondaryStyle);
        builder.addKeyframe(138, new ColorStep(step));
        return new ColorTimeline(builder);
    }

    /**
     * Base color is primaryStyle. Glow is the only timeline that uses ghostStyle, at 65. It ends
     * at 132 with a step value of .5, the smallest here; every other step is 1 or 2.
     */
    @Override
    public ColorTimeline createGlow() {
        ColorTimeline.Builder builder = new ColorTimeline.Builder();
        builder.setColor(primaryStyle);
        ColorStep.StepBuilder step = new ColorStep.StepBuilder(2);
        step.solid(secondaryStyle);
        builder.addKeyframe(0, new ColorStep(step));
        step = new ColorStep.StepBuilder(1);
        step.solid(primaryStyle);
        builder.addKeyframe(13, new ColorStep(step));
        step = new ColorStep.StepBuilder(2);
        step.solid(secondaryStyle);
        builder.addKeyframe(20, new ColorStep(step));
        step = new ColorStep.StepBuilder(1);
        step.solid(tertiaryStyle);
        builder.addKeyframe(39, new ColorStep(step));
        step = new ColorStep.StepBuilder(1);
        step.solid(secondaryStyle);
        builder.addKeyframe(52, new ColorStep(step));
        step = new ColorStep.StepBuilder(1);
        // ghostStyle is primaryStyle scaled by .1 in the static block, so the glow uses that
        // reduced color between this keyframe and the primary one at 93.
        step.solid(ghostStyle);
        builder.addKeyframe(65, new ColorStep(step));
        step = new ColorStep.StepBuilder(1);
        step.solid(primaryStyle);
        builder.addKeyframe(93, new ColorStep(step));

        step = new ColorStep.StepBuilder(2);
        step.solid(secondaryStyle);
        builder.addKeyframe(100, new ColorStep(step));
        step = new ColorStep.StepBuilder(1);
        step.solid(tertiaryStyle);
        builder.addKeyframe(119, new ColorStep(step));
        step = new ColorStep.StepBuilder(.5f);
        step.solid(secondaryStyle);
        builder.addKeyframe(132, new ColorStep(step));
        return new ColorTimeline(builder);

    }

    /**
     * The base color and the first two keyframes are all primaryStyle, so the first change of
     * color in this timeline comes at 20. Step values are 1 or 2 throughout.
     */
    @Override
    public ColorTimeline createGradient() {
        ColorTimeline.Builder builder = new ColorTimeline.Builder();
        builder.setColor(primaryStyle);
        ColorStep.StepBuilder step = new ColorStep.StepBuilder(1);
        step.solid(primaryStyle);
        builder.addKeyframe(0, new ColorStep(step));
        step = new ColorStep.StepBuilder(1);
        step.solid(primaryStyle);
        builder.addKeyframe(13, new ColorStep(step));

        step = new ColorStep.StepBuilder(2);
        step.solid(tertiaryStyle);
        builder.addKeyframe(20, new ColorStep(step));
        step = new ColorStep.StepBuilder(2);
        step.solid(secondaryStyle);
        builder.addKeyframe(39, new ColorStep(step));
        step = new ColorStep.StepBuilder(2);
        step.solid(tertiaryStyle);
        builder.addKeyframe(65, new ColorStep(step));
        step = new ColorStep.StepBuilder(1);
        step.solid(primaryStyle);
        builder.addKeyframe(93, new ColorStep(step));
        step = new ColorStep.StepBuilder(2);
        step.solid(tertiaryStyle);
        builder.addKeyframe(100, new ColorStep(step));

        step = new ColorStep.StepBuilder(2);
        step.solid(secondaryStyle);
        builder.addKeyframe(119, new ColorStep(step));
        step = new ColorStep.StepBuilder(2);
        step.solid(primaryStyle);
        builder.addKeyframe(128, new ColorStep(step));
        return new ColorTimeline(builder);
    }
    
    /**
     * Mixes single keyframes with two addSequence calls that repeat a two-step pattern. Each
     * sequence array holds a primary and a secondary step of .8 each, which sum to 1.6, the
     * interval passed to addSequence.
     */
    @Override
    public ColorTimeline createGroundRoof() {
        ColorTimeline.Builder builder = new ColorTimeline.Builder();
        builder.setColor(primaryStyle);
        ColorStep.StepBuilder step = new ColorStep.StepBuilder(1);
        step.solid(primaryStyle);
        builder.addKeyframe(0, new ColorStep(step));
        step = new ColorStep.StepBuilder(1);
        step.solid(tertiaryStyle);
        builder.addKeyframe(13, new ColorStep(step));
        step = new ColorStep.StepBuilder(1);
        step.solid(secondaryStyle);
        builder.addKeyframe(20, new ColorStep(step));
        // Alternating steps repeated from t=23
        ColorStep[] sequence = new ColorStep[2];
        step = new ColorStep.StepBuilder(.8f);
        step.solid(primaryStyle);
        sequence[0] = new ColorStep(step);
        step = new ColorStep.StepBuilder(.8f);
        step.solid(secondaryStyle);
        sequence[1] = new ColorStep(step);
        // Starts at 23, three units after the secondary keyframe at 20. The second call starts at
        // 103, after the keyframe at 100, giving the same layout shifted by 80.
        builder.addSequence(23, 4, 1.6f, sequence);
        step = new ColorStep.StepBuilder(1);
        step.solid(primaryStyle);
        builder.addKeyframe(39, new ColorStep(step));
        step = new ColorStep.StepBuilder(1);
        step.solid(tertiaryStyle);
        builder.addKeyframe(52, new ColorStep(step));
        step = new ColorStep.StepBuilder(1.6f);
        step.solid(secondaryStyle);
        builder.addKeyframe(65, new ColorStep(step));
        step = new ColorStep.StepBuilder(1.6f);
        step.solid(primaryStyle);
        // 66.6 is 65 plus the 1.6 given to the secondary step at 65, the same spacing the
        // sequences use.
        builder.addKeyframe(66.6f, new ColorStep(step));
        step = new ColorStep.StepBuilder(4);
        step.solid(secondaryStyle);
        builder.addKeyframe(89, new ColorStep(step));
        step = new ColorStep.StepBuilder(1);
        step.solid(tertiaryStyle);
        builder.addKeyframe(93, new ColorStep(step));
        step = new ColorStep.StepBuilder(1);
        step.solid(secondaryStyle);
        builder.addKeyframe(100, new ColorStep(step));
        // Alternating steps repeated from t=103
        ColorStep[] secondSequence = new ColorStep[2];
        // A separate array from sequence, built the same way, so the two addSequence calls do not
        // share ColorStep objects.
        step = new ColorStep.StepBuilder(.8f);
        step.solid(primaryStyle);
        secondSequence[0] = new ColorStep(step);
        step = new ColorStep.StepBuilder(.8f);
        step.solid(secondaryStyle);
        secondSequence[1] = new ColorStep(step);
        builder.addSequence(103, 4, 1.6f, secondSequence);
        step = new ColorStep.StepBuilder(1);
        step.solid(primaryStyle);
        builder.addKeyframe(119, new ColorStep(step));
        step = new ColorStep.StepBuilder(4);
        step.solid(secondaryStyle);
        builder.addKeyframe(138, new ColorStep(step));
        return new ColorTimeline(builder);
    }

    /**
     * Base color is tertiaryStyle. Most steps use .5 and alternate between secondary and tertiary.
     * The dense run from 52 to 64.8 is written out as single keyframes rather than through
     * addSequence.
     */
    @Override
    public ColorTimeline createObstacle() {
        ColorTimeline.Builder builder = new ColorTimeline.Builder();
        builder.setColor(tertiaryStyle);
        ColorStep.StepBuilder step = new ColorStep.StepBuilder(1);
        step.solid(tertiaryStyle);
        builder.addKeyframe(0, new ColorStep(step));
        step = new ColorStep.StepBuilder(.5f);
        step.solid(secondaryStyle);
        builder.addKeyframe(20, new ColorStep(step));
        step = new ColorStep.StepBuilder(.5f);
        step.solid(tertiaryStyle);
        builder.addKeyframe(26, new ColorStep(step));
        step = new ColorStep.StepBuilder(.5f);
        step.solid(secondaryStyle);
        builder.addKeyframe(39, new ColorStep(step));
        step = new ColorStep.StepBuilder(.5f);
        step.solid(tertiaryStyle);
        builder.addKeyframe(52, new ColorStep(step));
        step = new ColorStep.StepBuilder(.5f);
        step.solid(secondaryStyle);
        // From 52 the keyframes advance by 1.6: 52, 53.6, 55.2 and so on up to 64.8. That is 52
        // plus 8 × 1.6, giving nine alternating keyframes.
        builder.addKeyframe(53.6f, new ColorStep(step));
        step = new ColorStep.StepBuilder(.5f);
        step.solid(tertiaryStyle);
        builder.addKeyframe(55.2f, new ColorStep(step));
        step = new ColorStep.StepBuilder(.5f);
        step.solid(secondaryStyle);
        builder.addKeyframe(56.8f, new ColorStep(step));
        step = new ColorStep.StepBuilder(.5f);
        step.solid(tertiaryStyle);
        builder.addKeyframe(58.4f, new ColorStep(step));
        step = new ColorStep.StepBuilder(.5f);
        step.solid(secondaryStyle);
        builder.addKeyframe(60, new ColorStep(step));
        step = new ColorStep.StepBuilder(.5f);
        step.solid(tertiaryStyle);
        builder.addKeyframe(61.6f, new ColorStep(step));
        step = new ColorStep.StepBuilder(.5f);
        step.solid(secondaryStyle);
        builder.addKeyframe(63.2f, new ColorStep(step));
        step = new ColorStep.StepBuilder(.5f);
        step.solid(tertiaryStyle);
        builder.addKeyframe(64.8f, new ColorStep(step));
        step = new ColorStep.StepBuilder(2f);
        step.solid(primaryStyle);
        // 66.4 is 64.8 plus 1.6, which keeps the spacing. This primary step uses 2, the only step
        // value above 1 in this method.
        builder.addKeyframe(66.4f, new ColorStep(step));
        step = new ColorStep.StepBuilder(.5f);
        step.solid(tertiaryStyle);
        builder.addKeyframe(93, new ColorStep(step));
        step = new ColorStep.StepBuilder(.5f);
        step.solid(secondaryStyle);
        builder.addKeyframe(100, new ColorStep(step));
        step = new ColorStep.StepBuilder(.5f);
        step.solid(tertiaryStyle);
        // The pairs 100–106 and 119–132 repeat the gaps of 20–26 and 39–52, shifted by 80.
        builder.addKeyframe(106, new ColorStep(step));
        step = new ColorStep.StepBuilder(.5f);
        step.solid(secondaryStyle);
        builder.addKeyframe(119, new ColorStep(step));
        step = new ColorStep.StepBuilder(.5f);
        step.solid(tertiaryStyle);
        builder.addKeyframe(132, new ColorStep(step));
        return new ColorTimeline(builder);
    }
}
