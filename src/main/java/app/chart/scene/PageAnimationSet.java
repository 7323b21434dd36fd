/*
 * Defines a page's colour theme as five ColorTimeline objects: gradient, background, obstacles,
 * ground and roof, and glow. Each create method seeds a builder with a base colour, then appends
 * solid keyframes, repeated hue steps and two-step flash chains. These are added in ascending
 * order of their first argument, after which the builder is wrapped in a ColorTimeline. Hue step
 * values and repeat arguments scale with the height passed to the constructor, so a taller page
 * gives larger values there.
 */
package app.chart.scene;

import app.color.ColorStep;
import app.color.ColorTimeline;
import c.c.a.q.a_2;

public class PageAnimationSet extends ThemeBase {

    /** Instance. */
    public static PageAnimationSet instance;

    /** Colors. */
    public static final a_2 BLUE = a_2.m;
    public static final a_2 PURPLE = a_2.t;
    public static final a_2 WHITE = a_2.e;

    /**
     * Creates a new theme instance.
     * @param width width
     * @param height height
     */
    public PageAnimationSet(final float width, final float height) {
        // The height field read by every create method belongs to ThemeBase.
        super(width, height);
    }

    @Override
    public ColorTimeline createGradient() {
        ColorTimeline.Builder gradient = new ColorTimeline.Builder();
        gradient.setColor(BLUE);

        // For a height of 600 this hue step gets 1200, and the repeat call passes 8 and 2400
        // (height * 4). The later hue repeats pass height * 8, which gives 4800.
        ColorStep.StepBuilder firstHue = new ColorStep.StepBuilder(height * 2.0f);
        firstHue.hue(0.07f);
        gradient.addRepeated(15, new ColorStep(firstHue), 8, height * 4);

        ColorStep.StepBuilder whiteStep = new ColorStep.StepBuilder(1.0f);
        whiteStep.solid(WHITE);
        // The white keyframe at 29.5 and the purple one at 51.5 sit between the first hue run at
        // 15 and the second at 58.
        gradient.addKeyframe(29.5f, new ColorStep(whiteStep));

        ColorStep.StepBuilder purpleStep = new ColorStep.StepBuilder(1.0f);
        purpleStep.solid(PURPLE);
        gradient.addKeyframe(51.5f, new ColorStep(purpleStep));

        ColorStep.StepBuilder secondHue = new ColorStep.StepBuilder(height * 2.0f);
        secondHue.hue(0.17f);
        gradient.addRepeated(58, new ColorStep(secondHue), 8, height * 8);

        ColorStep.StepBuilder secondWhite = new ColorStep.StepBuilder(2.0f);
        secondWhite.solid(WHITE);
        gradient.addKeyframe(88, new ColorStep(secondWhite));

        ColorStep.StepBuilder secondPurple = new ColorStep.StepBuilder(1.0f);
        secondPurple.solid(PURPLE);
        gradient.addKeyframe(101, new ColorStep(secondPurple));

        ColorStep.StepBuilder thirdHue = new ColorStep.StepBuilder(height * 2.0f);
        thirdHue.hue(0.21f);
        gradient.addRepeated(102.5f, new ColorStep(thirdHue), 8, height * 8);

        // The last gradient keyframe at 132 is BLUE, the same colour the builder was seeded with,
        // so the timeline ends on its seed colour.
        ColorStep.StepBuilder endStep = new ColorStep.StepBuilder(0.5f);
        endStep.solid(BLUE);
        gradient.addKeyframe(132, new ColorStep(endStep));

        return new ColorTimeline(gradient);
    }

    @Override
    public ColorTimeline createBackground() {
        ColorTimeline.Builder background = new ColorTimeline.Builder();
        background.setColor(PURPLE);

        ColorStep.StepBuilder startStep = new ColorStep.StepBuilder(2.0f);
        startStep.solid(PURPLE);
        background.addKeyframe(0, new ColorStep(startStep));

        ColorStep.StepBuilder firstHue = new ColorStep.StepBuilder(height * 2.0f);
        firstHue.hue(0.15f);
        background.addRepeated(28.5f, new ColorStep(firstHue), 4, height * 8);

        ColorStep.StepBuilder firstFlash = new ColorStep.StepBuilder(0.1f);
        firstFlash.lighter(0.5f);
        ColorStep.StepBuilder firstFade = new ColorStep.StepBuilder(0.4f);
        firstFade.darker(0.5f);
        // Each chain pairs a lighter step of 0.5 with StepBuilder value 0.1 and a darker step of
        // 0.5 with value 0.4. The two values add up to 0.5, the same as the distance from the
        // chain at 51.5 to the blue keyframe at 52.
        background.addChain(44.2f, new ColorStep[] {
                new ColorStep(firstFlash),
                new ColorStep(firstFade)});

        ColorStep.StepBuilder secondFlash = new ColorStep.StepBuilder(0.1f);
        secondFlash.lighter(0.5f);
        ColorStep.StepBuilder secondFade = new ColorStep.StepBuilder(0.4f);
        secondFade.darker(0.5f);
        background.addChain(51.5f, new ColorStep[] {
                new ColorStep(secondFlash),
                new ColorStep(secondFade)});

        ColorStep.StepBuilder blueStep = new ColorStep.StepBuilder(1.0f);
        blueStep.solid(BLUE);
        background.addKeyframe(52f, new ColorStep(blueStep));

        ColorStep.StepBuilder secondHue = new ColorStep.StepBuilder(height * 2.0f);
        secondHue.hue(0.22f);
        // This second hue run passes 9 as its third argument, where every other repeat call in the
        // theme passes 8 or 4.
        background.addRepeated(58, new ColorStep(secondHue), 9, height * 8);

        ColorStep.StepBuilder thirdHue = new ColorStep.StepBuilder(height * 2.0f);
        thirdHue.hue(0.27f);
        background.addRepeated(102.5f, new ColorStep(thirdHue), 8, height * 8);

        ColorStep.StepBuilder endStep = new ColorStep.StepBuilder(0.5f);
        endStep.solid(PURPLE);
        background.addKeyframe(132, new ColorStep(endStep));

        return new ColorTimeline(background);
    }

    @Override
    public ColorTimeline createObstacle() {
        // The obstacle timeline stays on purple until its single hue run at 102.5. That run's hue
        // value of -0.15 is the only negative hue in the theme.
        ColorTimeline.Builder obstacles = new ColorTimeline.Builder();
        obstacles.setColor(PURPLE);

        ColorStep.StepBuilder startStep = new ColorStep.StepBuilder(1.0f);
        startStep.solid(PURPLE);
        obstacles.addKeyframe(0, new ColorStep(startStep));

        ColorStep.StepBuilder hueStep = new ColorStep.StepBuilder(height * 2.0f);
        hueStep.hue(-0.15f);
        obstacles.addRepeated(102.5f, new ColorStep(hueStep), 8, height * 8);

        ColorStep.StepBuilder endStep = new ColorStep.StepBuilder(0.5f);
        endStep.solid(PURPLE);
        obstacles.addKeyframe(132, new ColorStep(endStep));

        return new ColorTimeline(obstacles);
    }

    @Override
    public ColorTimeline createGroundRoof() {
        // Ground and roof reuse the gradient's first hue run at 15 with height * 4, plus the
        // background's flash chains at 44.2 and 51.5. After that they turn white at 52 and purple
        // at 97, before the last hue run.
        ColorTimeline.Builder background = new ColorTimeline.Builder();
        background.setColor(BLUE);

        ColorStep.StepBuilder startStep = new ColorStep.StepBuilder(1.0f);
        startStep.solid(BLUE);
        background.addKeyframe(0f, new ColorStep(startStep));

        ColorStep.StepBuilder firstHue = new ColorStep.StepBuilder(height * 2.0f);
        firstHue.hue(0.07f);
        background.addRepeated(15, new ColorStep(firstHue), 8, height * 4);

        ColorStep.StepBuilder firstFlash = new ColorStep.StepBuilder(0.1f);
        firstFlash.lighter(0.5f);
        ColorStep.StepBuilder firstFade = new ColorStep.StepBuilder(0.4f);
        firstFade.darker(0.5f);
        background.addChain(44.2f, new ColorStep[] {
                new ColorStep(firstFlash),
                new ColorStep(firstFade)});

        ColorStep.StepBuilder secondFlash = new ColorStep.StepBuilder(0.1f);
        secondFlash.lighter(0.5f);
        ColorStep.StepBuilder secondFade = new ColorStep.StepBuilder(0.4f);
        secondFade.darker(0.5f);
        background.addChain(51.5f, new ColorStep[] {
                new ColorStep(secondFlash),
                new ColorStep(secondFade)});

        ColorStep.StepBuilder whiteStep = new ColorStep.StepBuilder(0.5f);
        whiteStep.solid(WHITE);
        background.addKeyframe(52f, new ColorStep(whiteStep));

        // This purple keyframe's StepBuilder value of 5.0 is the largest of any step in the theme.
        ColorStep.StepBuilder purpleStep = new ColorStep.StepBuilder(5.0f);
        purpleStep.solid(PURPLE);
        background.addKeyframe(97, new ColorStep(purpleStep));

        ColorStep.StepBuilder secondHue = new ColorStep.StepBuilder(height * 2.0f);
        secondHue.hue(0.21f);
        background.addRepeated(102.5f, new ColorStep(secondHue), 8, height * 8);

        ColorStep.StepBuilder endStep = new ColorStep.StepBuilder(0.5f);
        endStep.solid(BLUE);
        background.addKeyframe(132, new ColorStep(endStep));

        return new ColorTimeline(background);
    }

    @Override
    public ColorTimeline createGlow() {
        // The glow gets one white keyframe at 0 and nothing after it, so it holds its seed colour
        // throughout.
        ColorTimeline.Builder glow = new ColorTimeline.Builder();
        glow.setColor(WHITE);

        ColorStep.StepBuilder startStep = new ColorStep.StepBuilder(1.0f);
        startStep.solid(WHITE);
        glow.addKeyframe(0, new ColorStep(startStep));

        return new ColorTimeline(glow);
    }

}
