/*
 * Builds the colour timelines for one theme: background, gradient, ground/roof, obstacle and glow
 * each start from a fresh ColorTimeline.Builder, get a base colour and a list of timed steps, and
 * are wrapped in a ColorTimeline. Steps are added as single keyframes at fixed times, as repeats
 * with a count and spacing, or as sequences of steps with a count and spacing. Several step
 * arguments and spacings scale with the height field, so the same script changes with that value.
 * The gradient, ground/roof, obstacle and glow timelines share the same hue shifts at 6 to 8 and
 * 13 to 15 and the triple hue pulse from 20.
 */
package app.chart.scene;

import app.color.ColorStep;
import app.color.ColorTimeline;
import app.game.util.ColorUtils;
import c.c.a.q.a_2;

public class RunAnimations extends ThemeBase {
    
    public static final a_2 bright = a_2.F;
    public static final a_2 dim = a_2.e;
    public static final a_2 dark = a_2.a;
    /**
     * Filled once by the static block below rather than at its declaration, because it needs a
     * mixing call on a new instance.
     */
    public static final a_2 blended;
    
    static {
        a_2 color = new a_2();
        // mix is given bright, the new instance and factor 0.1, and that same instance then
        // becomes blended, so blended is ready before any create method can read it.
        ColorUtils.mix(bright, color, 0.1f);
        blended = color;
    }
    
    public RunAnimations(float width, float height) {
        super(width, height);
    }
    
    @Override
    public ColorTimeline createBackground() {
        // Starts from dark, goes to solid dim at 0 and solid bright at 51, runs the hue repeat
        // from 52, returns to dim at 66 and ends on dark at 100 with the larger argument 7.
        ColorTimeline.Builder builder = new ColorTimeline.Builder();
        builder.setColor(dark);
        ColorStep.StepBuilder step = new ColorStep.StepBuilder(0.5f);
        step.solid(dim);
        builder.addKeyframe(0f, new ColorStep(step));
        step = new ColorStep.StepBuilder(1f);
        step.solid(bright);
        builder.addKeyframe(51f, new ColorStep(step));
        step = new ColorStep.StepBuilder(0.5f);
        step.hue(0.2f);
        // Four repeats with spacing argument height * 8; with height 2 the spacing argument is 16.
        builder.addRepeated(52f, new ColorStep(step), 4, height * 8f);
        step = new ColorStep.StepBuilder(0.5f);
        step.solid(dim);
        builder.addKeyframe(66f, new ColorStep(step));
        step = new ColorStep.StepBuilder(7f);
        step.solid(dark);
        builder.addKeyframe(100f, new ColorStep(step));
        return new ColorTimeline(builder);
    }
    
    @Override
    public ColorTimeline createGradient() {
        // Starts from bright, with a 0.3 darker step at time 0.
        ColorTimeline.Builder builder = new ColorTimeline.Builder();
        builder.setColor(bright);
        ColorStep.StepBuilder step = new ColorStep.StepBuilder(0.5f);
        step.darker(0.3f);
        builder.addKeyframe(0f, new ColorStep(step));
        
        // Four hue steps of 0.05 with argument 0.2 at 6, 6.5, 7 and 8, then the same again at 13
        // to 15; these eight keyframes are repeated word for word in createGroundRoof,
        // createObstacle and createGlow, so editing one set alone makes those layers differ.
        step = new ColorStep.StepBuilder(0.2f);
        step.hue(0.05f);
        builder.addKeyframe(6f, new ColorStep(step));
        step = new ColorStep.StepBuilder(0.2f);
        step.hue(0.05f);
        builder.addKeyframe(6.5f, new ColorStep(step));
        step = new ColorStep.StepBuilder(0.2f);
        step.hue(0.05f);
        builder.addKeyframe(7f, new ColorStep(step));
        step = new ColorStep.StepBuilder(0.2f);
        step.hue(0.05f);
        builder.addKeyframe(8f, new ColorStep(step));
        
        step = new ColorStep.StepBuilder(0.2f);
        step.hue(0.05f);
        builder.addKeyframe(13f, new ColorStep(step));
        step = new ColorStep.StepBuilder(0.2f);
        step.hue(0.05f);
        builder.addKeyframe(13.5f, new ColorStep(step));
        step = new ColorStep.StepBuilder(0.2f);
        step.hue(0.05f);
        builder.addKeyframe(14f, new ColorStep(step));
        step = new ColorStep.StepBuilder(0.2f);
        step.hue(0.05f);
        builder.addKeyframe(15f, new ColorStep(step));
        
        // Three hue pulses of 0.2 from 20 with spacing 1, followed by seven from 27 with spacing
        // height * 8.
        step = new ColorStep.StepBuilder(0.1f);
        step.hue(0.2f);
        builder.addRepeated(20f, new ColorStep(step), 3, 1f);
        
        step = new ColorStep.StepBuilder(0.5f);
        step.hue(0.2f);
        builder.addRepeated(27f, new ColorStep(step), 7, height * 8f);
        
        // unit holds height, so first and second both get height / 2; with height 2 this one-pass
        // sequence at 50.5 has spacing 2 and two steps with argument 1.
        float unit = height;
        ColorStep.StepBuilder first = new ColorStep.StepBuilder(unit / 2f);
        first.lighter(0.3f);
        ColorStep.StepBuilder second = new ColorStep.StepBuilder(height / 2f);
        second.darker(0.3f);
        builder.addSequence(50.5f, 1, unit, new ColorStep[]{new ColorStep(first), new ColorStep(second)});
        // halfUnit also holds the full height, so the next sequence starts at 50.5 + height; with
        // height 2 it starts at 52.5, runs 3 times with spacing 1 and steps with argument 0.5.
        float halfUnit = height;
        first = new ColorStep.StepBuilder(halfUnit / 4f);
        first.lighter(0.3f);
        second = new ColorStep.StepBuilder(height / 4f);
        second.darker(0.3f);
        builder.addSequence(50.5f + halfUnit, 3, halfUnit / 2f, new ColorStep[]{new ColorStep(first), new ColorStep(second)});
        
        step = new ColorStep.StepBuilder(0.5f);
        step.solid(dim);
        // Solid dim at 52 and solid bright at 100 are the last two steps of the gradient.
        builder.addKeyframe(52f, new ColorStep(step));
        step = new ColorStep.StepBuilder(7f);
        step.solid(bright);
        builder.addKeyframe(100f, new ColorStep(step));
        return new ColorTimeline(builder);
    }
    
    @Override
    public ColorTimeline createGroundRoof() {
        // Differs from the gradient by opening with a solid bright step, by the four-pulse repeat
        // at 52 in place of the lighter/darker sequences, and by ending with solid dim at 66.
        ColorTimeline.Builder builder = new ColorTimeline.Builder();
        builder.setColor(bright);
        ColorStep.StepBuilder step = new ColorStep.StepBuilder(1f);
        step.solid(bright);
        builder.addKeyframe(0f, new ColorStep(step));
        
        step = new ColorStep.StepBuilder(0.2f);
        step.hue(0.05f);
        builder.addKeyframe(6f, new ColorStep(step));
        step = new ColorStep.StepBuilder(0.2f);
        step.hue(0.05f);
        builder.addKeyframe(6.5f, new ColorStep(step));
        step = new ColorStep.StepBuilder(0.2f);
        step.hue(0.05f);
        builder.addKeyframe(7f, new ColorStep(step));
        step = new ColorStep.StepBuilder(0.2f);
        step.hue(0.05f);
        builder.addKeyframe(8f, new ColorStep(step));
        
        step = new ColorStep.StepBuilder(0.2f);
        step.hue(0.05f);
        builder.addKeyframe(13f, new ColorStep(step));
        step = new ColorStep.StepBuilder(0.2f);
        step.hue(0.05f);
        builder.addKeyframe(13.5f, new ColorStep(step));
        step = new ColorStep.StepBuilder(0.2f);
        step.hue(0.05f);
        builder.addKeyframe(14f, new ColorStep(step));
        step = new ColorStep.StepBuilder(0.2f);
        step.hue(0.05f);
        builder.addKeyframe(15f, new ColorStep(step));
        
        step = new ColorStep.StepBuilder(0.1f);
        step.hue(0.2f);
        builder.addRepeated(20f, new ColorStep(step), 3, 1f);
        
        step = new ColorStep.StepBuilder(0.5f);
        step.hue(0.2f);
        builder.addRepeated(27f, new ColorStep(step), 7, height * 8f);
        step = new ColorStep.StepBuilder(0.5f);
        step.hue(0.2f);
        builder.addRepeated(52f, new ColorStep(step), 4, height * 8f);
        step = new ColorStep.StepBuilder(0.5f);
        step.solid(dim);
        builder.addKeyframe(66f, new ColorStep(step));
        return new ColorTimeline(builder);
    }
    
    @Override
    public ColorTimeline createObstacle() {
        // Shares the opening bright step and the hue shifts with ground/roof, then adds a long
        // repeat from 24, solid dim at 52, solid bright at 66 and a sequence after that.
        ColorTimeline.Builder builder = new ColorTimeline.Builder();
        builder.setColor(bright);
        ColorStep.StepBuilder step = new ColorStep.StepBuilder(1f);
        step.solid(bright);
        builder.addKeyframe(0f, new ColorStep(step));
        
        step = new ColorStep.StepBuilder(0.2f);
        step.hue(0.05f);
        builder.addKeyframe(6f, new ColorStep(step));
        step = new ColorStep.StepBuilder(0.2f);
        step.hue(0.05f);
        builder.addKeyframe(6.5f, new ColorStep(step));
        step = new ColorStep.StepBuilder(0.2f);
        step.hue(0.05f);
        builder.addKeyframe(7f, new ColorStep(step));
        step = new ColorStep.StepBuilder(0.2f);
        step.hue(0.05f);
        builder.addKeyframe(8f, new ColorStep(step));
        
        step = new ColorStep.StepBuilder(0.2f);
        step.hue(0.05f);
        builder.addKeyframe(13f, new ColorStep(step));
        step = new ColorStep.StepBuilder(0.2f);
        step.hue(0.05f);
        builder.addKeyframe(13.5f, new ColorStep(step));
        step = new ColorStep.StepBuilder(0.2f);
        step.hue(0.05f);
        builder.addKeyframe(14f, new ColorStep(step));
        step = new ColorStep.StepBuilder(0.2f);
        step.hue(0.05f);
        builder.addKeyframe(15f, new ColorStep(step));
        
        step = new ColorStep.StepBuilder(0.1f);
        step.hue(0.2f);
        builder.addRepeated(20f, new ColorStep(step), 3, 1f);
        
        // The step argument and the spacing are both height * 2 over 28 repeats; with height 1
        // both are 2.
        step = new ColorStep.StepBuilder(height * 2f);
        step.hue(0.05f);
        builder.addRepeated(24f, new ColorStep(step), 28, height * 2f);
        step = new ColorStep.StepBuilder(0.5f);
        step.solid(dim);
        builder.addKeyframe(52f, new ColorStep(step));
        step = new ColorStep.StepBuilder(0.5f);
        step.solid(bright);
        builder.addKeyframe(66f, new ColorStep(step));
        // A one-step sequence of 20 passes from 66.5, with step argument and spacing both height *
        // 4, added just after the solid bright step at 66.
        float unit = height;
        step = new ColorStep.StepBuilder(unit * 4f);
        step.hue(0.1f);
        builder.addSequence(66.5f, 20, unit * 4f, new ColorStep[]{new ColorStep(step)});
        return new ColorTimeline(builder);
    }
    
    @Override
    public ColorTimeline createGlow() {
        // Uses blended as the base colour and for the solid steps at 0 and 66, and carries the
        // obstacle's repeat from 24, its sequence from 66.5 and the four-pulse repeat at 52.
        ColorTimeline.Builder builder = new ColorTimeline.Builder();
        builder.setColor(blended);
        ColorStep.StepBuilder step = new ColorStep.StepBuilder(1f);
        step.solid(blended);
        builder.addKeyframe(0f, new ColorStep(step));
        
        step = new ColorStep.StepBuilder(0.2f);
        step.hue(0.05f);
        builder.addKeyframe(6f, new ColorStep(step));
        step = new ColorStep.StepBuilder(0.2f);
        step.hue(0.05f);
        builder.addKeyframe(6.5f, new ColorStep(step));
        step = new ColorStep.StepBuilder(0.2f);
        step.hue(0.05f);
        builder.addKeyframe(7f, new ColorStep(step));
        step = new ColorStep.StepBuilder(0.2f);
        step.hue(0.05f);
        builder.addKeyframe(8f, new ColorStep(step));
        
        step = new ColorStep.StepBuilder(0.2f);
        step.hue(0.05f);
        builder.addKeyframe(13f, new ColorStep(step));
        step = new ColorStep.StepBuilder(0.2f);
        step.hue(0.05f);
        builder.addKeyframe(13.5f, new ColorStep(step));
        step = new ColorStep.StepBuilder(0.2f);
        step.hue(0.05f);
        builder.addKeyframe(14f, new ColorStep(step));
        step = new ColorStep.StepBuilder(0.2f);
        step.hue(0.05f);
        builder.addKeyframe(15f, new ColorStep(step));
        
        step = new ColorStep.StepBuilder(0.1f);
        step.hue(0.2f);
        builder.addRepeated(20f, new ColorStep(step), 3, 1f);
        step = new ColorStep.StepBuilder(height * 2f);
        step.hue(0.05f);
        builder.addRepeated(24f, new ColorStep(step), 28, height * 2f);
        // As in createObstacle, unit holds height, so with height 1 the step argument and spacing
        // are both 4.
        float unit = height;
        step = new ColorStep.StepBuilder(unit * 4f);
        step.hue(0.1f);
        builder.addSequence(66.5f, 20, unit * 4f, new ColorStep[]{new ColorStep(step)});
        step = new ColorStep.StepBuilder(0.5f);
        step.hue(0.2f);
        builder.addRepeated(52f, new ColorStep(step), 4, height * 8f);
        step = new ColorStep.StepBuilder(0.5f);
        step.solid(blended);
        builder.addKeyframe(66f, new ColorStep(step));
        return new ColorTimeline(builder);
    }
    
    /**
     * Static slot shared by all callers; it holds null until some code assigns it.
     */
    public static RunAnimations instance;

}
