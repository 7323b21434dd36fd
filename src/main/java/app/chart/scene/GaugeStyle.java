/*
 * Defines one theme as five ColorTimeline factories, each overriding a ThemeBase method and
 * filling a fresh Builder in the same pattern: set a base color, then add solid-color steps at
 * float positions, alone with addKeyframe, several at one position with addChain, or repeated with
 * addSequence, and finally wrap the builder in a new ColorTimeline. Step widths come from the
 * inherited stepWidth, scaled by fixed factors, or are given as constants. Every step uses one of
 * the four static colors, so the static block must finish before any timeline is built, which
 * class initialization ensures.
 */
package app.chart.scene;

import app.color.ColorStep;
import app.color.ColorStep.StepBuilder;
import app.color.ColorTimeline;
import app.color.ColorTimeline.Builder;
import app.game.util.ColorUtils;
import c.c.a.q.a_2;

public class GaugeStyle extends ThemeBase {

    /**
     * neutralColor and accentColor hold the existing references a_2.a and a_2.e rather than new
     * objects, while primaryColor is a new instance built from a packed int.
     */
    public static final a_2 neutralColor = a_2.a;
    public static final a_2 primaryColor = new a_2(0xFF6500FF);
    public static final a_2 shadedColor;
    public static final a_2 accentColor = a_2.e;
    public static GaugeStyle instance;

    // Shaded color is derived from the primary color
    static {
        // Static initializers run in textual order, so primaryColor is already set when this runs;
        // moving this block above primaryColor's declaration would hand adjust a null. t is passed
        // to ColorUtils.adjust alongside primaryColor and then becomes the final shadedColor,
        // which needs this block because it is set through a call rather than a plain expression.
        a_2 t = new a_2();
        ColorUtils.adjust(primaryColor, t, 3, -0.1F);
        shadedColor = t;
    }

    public GaugeStyle(float width, float height){
        super(width, height);
    }

    /**
     * Keyframe positions ascend from 0 to 89.5, and the last step is double width, stepWidth *
     * 2.0F.
     */
    @Override
    public ColorTimeline createBackground(){
        Builder tb = new Builder();
        tb.setColor(primaryColor);

        StepBuilder s0 = new StepBuilder(stepWidth);
        s0.solid(accentColor);
        tb.addKeyframe(0f, new ColorStep(s0));

        StepBuilder s1 = new StepBuilder(stepWidth / 2.0F);
        s1.solid(neutralColor);
        StepBuilder s2 = new StepBuilder(stepWidth);
        s2.solid(accentColor);
        // addChain takes one start position and its steps in the order given; here a half-width
        // neutral step precedes a full-width accent step, e.g. 1.0 then 2.0 when stepWidth is 2.0.
        tb.addChain(19.3f, new ColorStep(s1), new ColorStep(s2));

        // A fixed width of 2.0F, so unlike most steps this one does not scale with stepWidth.
        StepBuilder s3 = new StepBuilder(2.0F);
        s3.solid(neutralColor);
        tb.addKeyframe(20.2f, new ColorStep(s3));

        StepBuilder s4 = new StepBuilder(stepWidth);
        s4.solid(primaryColor);
        tb.addKeyframe(39f, new ColorStep(s4));

        StepBuilder s5 = new StepBuilder(stepWidth);
        s5.solid(neutralColor);
        StepBuilder s6 = new StepBuilder(stepWidth);
        s6.solid(accentColor);
        StepBuilder s7 = new StepBuilder(stepWidth);
        s7.solid(primaryColor);
        // Three steps chained at 40, cycling neutral, accent, then primary.
        tb.addChain(40f, new ColorStep(s5), new ColorStep(s6), new ColorStep(s7));

        StepBuilder s8 = new StepBuilder(stepWidth);
        s8.solid(accentColor);
        tb.addKeyframe(48.5f, new ColorStep(s8));

        StepBuilder s9 = new StepBuilder(stepWidth);
        s9.solid(primaryColor);
        tb.addKeyframe(55.5f, new ColorStep(s9));

        StepBuilder s10 = new StepBuilder(stepWidth);
        s10.solid(accentColor);
        tb.addKeyframe(61f, new ColorStep(s10));

        StepBuilder s11 = new StepBuilder(stepWidth * 2.0F);
        s11.solid(primaryColor);
        tb.addKeyframe(89.5f, new ColorStep(s11));
        return new ColorTimeline(tb);
    }

    /**
     * The shortest timeline, three keyframes: it starts and ends on shadedColor with one neutral
     * step at 6.8, and its first step has the fixed width 1.0F.
     */
    @Override
    public ColorTimeline createGlow(){
        Builder tb = new Builder();
        tb.setColor(shadedColor);

        StepBuilder s0 = new StepBuilder(1.0F);
        s0.solid(shadedColor);
        tb.addKeyframe(0f, new ColorStep(s0));

        StepBuilder s1 = new StepBuilder(stepWidth);
        s1.solid(neutralColor);
        tb.addKeyframe(6.8f, new ColorStep(s1));

        StepBuilder s2 = new StepBuilder(stepWidth);
        s2.solid(shadedColor);
        tb.addKeyframe(89.5f, new ColorStep(s2));
        return new ColorTimeline(tb);
    }

    /**
     * The base is accentColor, and the chains at 0 and 6.8 both alternate primary then accent.
     */
    @Override
    public ColorTimeline createGradient(){
        Builder tb = new Builder();
        tb.setColor(accentColor);

        StepBuilder s0 = new StepBuilder(stepWidth);
        s0.solid(primaryColor);
        StepBuilder s1 = new StepBuilder(stepWidth);
        s1.solid(accentColor);
        tb.addChain(0f, new ColorStep(s0), new ColorStep(s1));

        StepBuilder s2 = new StepBuilder(stepWidth);
        s2.solid(primaryColor);
        StepBuilder s3 = new StepBuilder(stepWidth);
        s3.solid(accentColor);
        tb.addChain(6.8f, new ColorStep(s2), new ColorStep(s3));

        StepBuilder s4 = new StepBuilder(3.0F);
        s4.solid(primaryColor);
        tb.addKeyframe(7.7f, new ColorStep(s4));

        StepBuilder s5 = new StepBuilder(2.0F);
        s5.solid(accentColor);
        tb.addKeyframe(28f, new ColorStep(s5));

        StepBuilder s6 = new StepBuilder(stepWidth);
        s6.solid(primaryColor);
        tb.addKeyframe(48.5f, new ColorStep(s6));

        StepBuilder s7 = new StepBuilder(stepWidth);
        s7.solid(accentColor);
        tb.addKeyframe(55.5f, new ColorStep(s7));

        // Four times stepWidth, the largest multiple of stepWidth in this class, e.g. 8.0 when
        // stepWidth is 2.0.
        StepBuilder s8 = new StepBuilder(stepWidth * 4.0F);
        s8.solid(neutralColor);
        tb.addKeyframe(76f, new ColorStep(s8));

        StepBuilder s9 = new StepBuilder(stepWidth * 2.0F);
        s9.solid(accentColor);
        tb.addKeyframe(89.5f, new ColorStep(s9));
        return new ColorTimeline(tb);
    }

    /**
     * The only method using addSequence, and the only one whose last keyframe sits at 61 rather
     * than 89.5.
     */
    @Override
    public ColorTimeline createGroundRoof(){
        Builder tb = new Builder();
        tb.setColor(primaryColor);

        StepBuilder s0 = new StepBuilder(1.0F);
        s0.solid(primaryColor);
        tb.addKeyframe(0f, new ColorStep(s0));

        StepBuilder s1 = new StepBuilder(3.0F);
        s1.solid(accentColor);
        tb.addKeyframe(7.7f, new ColorStep(s1));

        StepBuilder s2 = new StepBuilder(stepWidth);
        s2.solid(primaryColor);
        StepBuilder s3 = new StepBuilder(stepWidth);
        s3.solid(accentColor);
        tb.addChain(13.7f, new ColorStep(s2), new ColorStep(s3));

        StepBuilder s4 = new StepBuilder(stepWidth / 2.0F);
        s4.solid(neutralColor);
        StepBuilder s5 = new StepBuilder(stepWidth);
        s5.solid(accentColor);
        tb.addChain(19.3f, new ColorStep(s4), new ColorStep(s5));

        // width holds stepWidth for the sequence; s6 and s7 are each half of it, so one accent and
        // neutral pair spans exactly width, the same value passed as the sequence's third argument
        // next to the 9.
        float width = stepWidth;
        StepBuilder s6 = new StepBuilder(width / 2.0F);
        s6.solid(accentColor);
        StepBuilder s7 = new StepBuilder(stepWidth / 2.0F);
        s7.solid(neutralColor);
        tb.addSequence(35.2f, 9, width, new ColorStep(s6), new ColorStep(s7));

        StepBuilder s8 = new StepBuilder(stepWidth / 2.0F);
        s8.solid(accentColor);
        StepBuilder s9 = new StepBuilder(stepWidth);
        s9.solid(primaryColor);
        StepBuilder s10 = new StepBuilder(stepWidth / 2.0F);
        s10.solid(accentColor);
        StepBuilder s11 = new StepBuilder(stepWidth / 2.0F);
        s11.solid(neutralColor);
        // Four chained steps in widths half, full, half, half: 2.5 times stepWidth in total, e.g.
        // 5.0 when stepWidth is 2.0.
        tb.addChain(41.6f, new ColorStep(s8), new ColorStep(s9), new ColorStep(s10), new ColorStep(s11));

        StepBuilder s12 = new StepBuilder(stepWidth);
        s12.solid(accentColor);
        tb.addKeyframe(48.5f, new ColorStep(s12));

        StepBuilder s13 = new StepBuilder(stepWidth);
        s13.solid(neutralColor);
        tb.addKeyframe(55.5f, new ColorStep(s13));

        StepBuilder s14 = new StepBuilder(stepWidth * 2.0F);
        s14.solid(accentColor);
        tb.addKeyframe(61f, new ColorStep(s14));
        return new ColorTimeline(tb);
    }

    /**
     * a_2.a and a_2.e are used directly below; they are the same references neutralColor and
     * accentColor hold.
     */
    @Override
    public ColorTimeline createObstacle(){
        Builder tb = new Builder();
        tb.setColor(primaryColor);

        StepBuilder s0 = new StepBuilder(stepWidth);
        s0.solid(primaryColor);
        tb.addKeyframe(0f, new ColorStep(s0));

        StepBuilder s1 = new StepBuilder(stepWidth);
        s1.solid(accentColor);
        tb.addKeyframe(6.8f, new ColorStep(s1));

        StepBuilder s2 = new StepBuilder(stepWidth);
        s2.solid(neutralColor);
        StepBuilder s3 = new StepBuilder(stepWidth);
        s3.solid(accentColor);
        tb.addChain(13.7f, new ColorStep(s2), new ColorStep(s3));

        StepBuilder s4 = new StepBuilder(stepWidth / 2.0F);
        s4.solid(neutralColor);
        StepBuilder s5 = new StepBuilder(stepWidth);
        s5.solid(accentColor);
        tb.addChain(19.3f, new ColorStep(s4), new ColorStep(s5));

        StepBuilder s6 = new StepBuilder(stepWidth);
        s6.solid(a_2.a);
        tb.addKeyframe(34.5f, new ColorStep(s6));

        float width = stepWidth;
        StepBuilder s7 = new StepBuilder(width);
        s7.solid(a_2.e);
        // The position depends on stepWidth, 61 plus one width, e.g. 63 when stepWidth is 2.0, so
        // changing stepWidth moves this keyframe as well as resizing its step.
        tb.addKeyframe(61f + width, new ColorStep(s7));

        StepBuilder s8 = new StepBuilder(stepWidth);
        s8.solid(primaryColor);
        tb.addKeyframe(89.5f, new ColorStep(s8));
        return new ColorTimeline(tb);
    }
}
