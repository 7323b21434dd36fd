/*
 * Defines a colour theme as five timelines: gradient, background, glow, obstacles and ground/roof.
 * Each timeline comes from a ColorTimeline.Builder seeded with one of three shared a_2 colours and
 * filled with keyframes and two-step chains at fixed times. The timelines line up on shared times,
 * such as the chains at 29, 32, 39.5, 47 and 54.2 and the keyframes at 58, 88.5, 96 and 118, so
 * they change together. Each create method builds a new timeline from the static colours alone, so
 * the methods can be called in any order.
 */
package app.chart.scene;

import app.color.ColorStep;
import app.color.ColorTimeline;
import app.game.util.ColorUtils;
import c.c.a.q.a_2;

public class KeyframeAnimations extends ThemeBase {

    /**
     * The three palette colours used by every timeline; changing one recolours every keyframe that
     * names it.
     */
    public static final a_2 highlightColor = a_2.m;
    public static final a_2 baseColor = a_2.a;
    public static final a_2 accentColor = a_2.e;

    public static KeyframeAnimations instance;

    /**
     * Hands both values straight to ThemeBase and keeps nothing of its own.
     */
    public KeyframeAnimations(float standard, float hd) {
        super(standard, hd);
    }

    @Override
    public ColorTimeline createGradient() {
        // The keyframe at 0 repeats the seed colour, so the gradient holds highlightColor until it
        // switches to accentColor at 20.
        ColorTimeline.Builder builder = new ColorTimeline.Builder().setColor(highlightColor)
            .addKeyframe(0, new ColorStep.StepBuilder(1f)
                .setSolid(highlightColor)
                .build());

        builder.addKeyframe(20, new ColorStep.StepBuilder(2)
            .setSolid(accentColor)
            .build());

        // Each chain pairs a 0.06 hue step with a second step. At 29 the second step is a blend of
        // highlightColor with a fresh a_2 at weight 0.4. At 32, 39.5, 47 and 54.2 the second steps
        // go lighter, darker, lighter and darker by 0.4.
        builder.addChain(29,
            new ColorStep.StepBuilder(.5f)
                .setHue(0.06f)
                .build(),

            new ColorStep.StepBuilder(.5f)
                .setSolid(
                    ColorUtils.blend(highlightColor, new a_2(), 0.4f))
                .build());

        builder.addChain(32,
            new ColorStep.StepBuilder(.5f)
                .setHue(0.06f)
                .build(),

            new ColorStep.StepBuilder(.5f)
                .setLighter(.4f)
                .build());

        builder.addChain(39.5f,
            new ColorStep.StepBuilder(.5f)
                .setHue(0.06f)
                .build(),

            new ColorStep.StepBuilder(.5f)
                .setDarker(.4f)
                .build());

        builder.addChain(47f,
            new ColorStep.StepBuilder(.5f)
                .setHue(0.06f)
                .build(),

            new ColorStep.StepBuilder(.5f)
                .setLighter(.4f)
                .build());

        builder.addChain(54.2f,
            new ColorStep.StepBuilder(.5f)
                .setHue(0.06f)
                .build(),

            new ColorStep.StepBuilder(.5f)
                .setDarker(.4f)
                .build());

        // Returns to highlightColor at 73, then moves to accentColor at 96 with a step whose first
        // argument is 4. The obstacle timeline drops to baseColor at that same time.
        builder.addKeyframe(73, new ColorStep.StepBuilder(.5f)
            .setSolid(highlightColor)
            .build());

        builder.addKeyframe(96, new ColorStep.StepBuilder(4)
            .setSolid(accentColor)
            .build());


        return builder.build();
    }

    @Override
    public ColorTimeline createBackground() {
        ColorTimeline.Builder builder = new ColorTimeline.Builder().setColor(
            baseColor);

        // The keyframes at 0, 7.5 and 7.7 and the chains from 14.7 to 27.5 flash between
        // accentColor and baseColor, each chain putting a 0.2 step to base before a 0.7 step to
        // accent. The gaps shrink from 3.8 (14.7 to 18.5) to 0.9 (25.7 to 26.6), so the flashes
        // come faster before 29.
        builder.addKeyframe(0, new ColorStep.StepBuilder(.7f)
            .setSolid(accentColor)
            .build());

        builder.addKeyframe(7.5f, new ColorStep.StepBuilder(.2f)
            .setSolid(baseColor)
            .build());

        builder.addKeyframe(7.7f, new ColorStep.StepBuilder(.7f)
            .setSolid(accentColor)
            .build());

        builder.addChain(14.7f,
            new ColorStep.StepBuilder(.2f).setSolid(baseColor).build(),
            new ColorStep.StepBuilder(.7f).setSolid(accentColor).build());

        builder.addChain(18.5f,
            new ColorStep.StepBuilder(.2f).setSolid(baseColor).build(),
            new ColorStep.StepBuilder(.7f).setSolid(accentColor).build());

        builder.addChain(22f,
            new ColorStep.StepBuilder(.2f).setSolid(baseColor).build(),
            new ColorStep.StepBuilder(.7f).setSolid(accentColor).build());

        builder.addChain(23.8f,
            new ColorStep.StepBuilder(.2f).setSolid(baseColor).build(),
            new ColorStep.StepBuilder(.7f).setSolid(accentColor).build());

        builder.addChain(25.7f,
            new ColorStep.StepBuilder(.2f).setSolid(baseColor).build(),
            new ColorStep.StepBuilder(.7f).setSolid(accentColor).build());

        builder.addChain(26.6f,
            new ColorStep.StepBuilder(.2f).setSolid(baseColor).build(),
            new ColorStep.StepBuilder(.7f).setSolid(accentColor).build());

        builder.addChain(27.5f,
            new ColorStep.StepBuilder(.2f).setSolid(baseColor).build(),
            new ColorStep.StepBuilder(.7f).setSolid(accentColor).build());

        builder.addChain(29f,
            new ColorStep.StepBuilder(.5f)
                .setHue(0.06f)
                .build(),

            new ColorStep.StepBuilder(.5f)
                .setSolid(highlightColor)
                .build());

        // These second steps mirror the gradient's: at 32 the background darkens while the
        // gradient lightens, and the two keep opposite directions at 39.5, 47 and 54.2.
        builder.addChain(32,
            new ColorStep.StepBuilder(.5f)
                .setHue(0.06f)
                .build(),

            new ColorStep.StepBuilder(.5f)
                .setDarker(.4f)
                .build());

        builder.addChain(39.5f,
            new ColorStep.StepBuilder(.5f)
                .setHue(0.06f)
                .build(),

            new ColorStep.StepBuilder(.5f)
                .setLighter(.4f)
                .build());

        builder.addChain(47f,
            new ColorStep.StepBuilder(.5f)
                .setHue(0.06f)
                .build(),

            new ColorStep.StepBuilder(.5f)
                .setDarker(.4f)
                .build());

        builder.addChain(54.2f,
            new ColorStep.StepBuilder(.5f)
                .setHue(0.06f)
                .build(),

            new ColorStep.StepBuilder(.5f)
                .setLighter(.4f)
                .build());

        builder.addKeyframe(58, new ColorStep.StepBuilder(.5f)
            .setHue(0.06f)
            .build());

        // Times 88.5 and 118 match the ground/roof timeline, which also settles on baseColor at
        // 118 with a step whose first argument is 10.
        builder.addKeyframe(88.5f, new ColorStep.StepBuilder(4f)
            .setSolid(accentColor)
            .build());

        builder.addKeyframe(118, new ColorStep.StepBuilder(10)
            .setSolid(baseColor)
            .build());

        return builder.build();
    }

    @Override
    public ColorTimeline createGlow() {
        ColorTimeline.Builder builder = new ColorTimeline.Builder().setColor(
            baseColor);

        // A single keyframe at 0 repeats the seed colour, so the glow never leaves baseColor.
        builder.addKeyframe(0, new ColorStep.StepBuilder(1f)
            .setSolid(baseColor)
            .build());
        return builder.build();
    }

    @Override
    public ColorTimeline createObstacle() {
        ColorTimeline.Builder builder = new ColorTimeline.Builder().setColor(
            accentColor);

        builder.addKeyframe(0, new ColorStep.StepBuilder(1f)
            .setSolid(accentColor)
            .build());

        // Obstacles start at accentColor, drop to baseColor at 20, return to accentColor at 26 and
        // fall back to baseColor at 96.
        builder.addKeyframe(20, new ColorStep.StepBuilder(1).setSolid(baseColor)
            .build());

        builder.addKeyframe(26, new ColorStep.StepBuilder(.5f)
            .setSolid(accentColor)
            .build());

        builder.addKeyframe(96, new ColorStep.StepBuilder(1).setSolid(baseColor)
            .build());

        return builder.build();
    }

    @Override
    public ColorTimeline createGroundRoof() {
        ColorTimeline.Builder builder = new ColorTimeline.Builder().setColor(
            highlightColor);

        builder.addKeyframe(0, new ColorStep.StepBuilder(1f)
            .setSolid(highlightColor)
            .build());

        builder.addKeyframe(13, new ColorStep.StepBuilder(1.5f)
            .setSolid(accentColor)
            .build());

        // The colour at 58 is computed on each call by ColorUtils.shade from highlightColor and a
        // fresh a_2. The background takes its 0.06 hue step at the same time.
        builder.addKeyframe(58, new ColorStep.StepBuilder(1)
            .setSolid(
                ColorUtils.shade(highlightColor, new a_2(), 1, 0.29999998f))
            .build());

        builder.addKeyframe(88.5f, new ColorStep.StepBuilder(1)
            .setSolid(highlightColor)
            .build());

        builder.addKeyframe(103, new ColorStep.StepBuilder(4)
            .setSolid(accentColor)
            .build());

        builder.addKeyframe(118, new ColorStep.StepBuilder(10)
            .setSolid(baseColor)
            .build());

        return builder.build();
    }
}
