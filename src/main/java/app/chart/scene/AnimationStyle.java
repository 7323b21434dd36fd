/*
 * Supplies a theme on top of ThemeBase that builds five color timelines, each a new ColorTimeline
 * made per call from a ColorTimeline.Builder chain of keyframes, sequences and chains placed at
 * fixed start values. All of them draw on the same static a_2 values, two of which are filled in
 * by ColorUtils.shade during class initialization. Field initializers run before the static block,
 * so mainColor and lightColor are set before shading, and the dark variants are ready before any
 * instance can build a timeline. The height these methods read is inherited rather than declared
 * here, so step sizes scale with the height passed to the constructor.
 */
package app.chart.scene;

import app.color.ColorStep;
import app.color.ColorTimeline;
import app.game.util.ColorUtils;
import c.c.a.q.a_2;

public class AnimationStyle extends ThemeBase {

  /**
   * mainDark starts as a default-constructed a_2 and gets its value only from the shade call in
   * the static block, while mainColor comes straight from its literal constant.
   */
  public static final a_2 mainColor = new a_2(0xff0180ff), mainDark = new a_2();
  /**
   * lightColor holds the shared a_2.o reference itself rather than a new object, so it is the same
   * instance as a_2.o.
   */
  public static final a_2 lightColor = a_2.o, lightDark = new a_2();
  /**
   * Like lightColor, this is a reference to the shared a_2.e instance, not a new object.
   */
  public static final a_2 accentColor = a_2.e;
  public static AnimationStyle instance;

  static {
    // the dark variants are filled in from their base colors
    ColorUtils.shade(mainColor, mainDark, 3, 0.1f);
    // Uses the same count and factor as the call above, so lightDark is derived from lightColor
    // exactly as mainDark is from mainColor.
    ColorUtils.shade(lightColor, lightDark, 3, 0.1f);
    a_2 baseColor = a_2.a;
  }

  /**
   * Width and height go only to ThemeBase; the timeline methods read height back from there, so it
   * must be set before any of them runs.
   */
  public AnimationStyle(float width, float height) {
    super(width, height);
  }

  /**
   * In every timeline here, setColor gets the same value as the keyframe at 0f, and entries are
   * added in ascending order of their start value.
   */
  @Override
  public ColorTimeline createBackground() {
    // Each addSequence passes height as its third argument and two steps built with height / 2f,
    // so a height of 40 gives 20 per step and the pair adds back up to 40; each addChain step uses
    // the full height. The start values 13.2, 16.4 and 39.2 also appear in createGroundRoof, and
    // 60.5 and 73.6 in createGradient; editing them here leaves those timelines unchanged.
    return new ColorTimeline(new ColorTimeline.Builder()
        .setColor(mainColor)
        .addKeyframe(0f,      new ColorStep(new ColorStep.StepBuilder(1f).solid(mainColor)))
        .addSequence(13.2f, 3, height, new ColorStep(new ColorStep.StepBuilder(height / 2f).solid(lightColor)), new ColorStep(new ColorStep.StepBuilder(height / 2f).solid(mainColor)))
        .addSequence(16.4f, 3, height, new ColorStep(new ColorStep.StepBuilder(height / 2f).solid(lightColor)), new ColorStep(new ColorStep.StepBuilder(height / 2f).solid(mainColor)))
        .addKeyframe(18.5f,  new ColorStep(new ColorStep.StepBuilder(1f).solid(accentColor)))
        .addSequence(19.6f, 3, height, new ColorStep(new ColorStep.StepBuilder(height / 2f).solid(lightColor)), new ColorStep(new ColorStep.StepBuilder(height / 2f).solid(accentColor)))
        .addSequence(23.0f, 3, height, new ColorStep(new ColorStep.StepBuilder(height / 2f).solid(lightColor)), new ColorStep(new ColorStep.StepBuilder(height / 2f).solid(accentColor)))

        .addChain(39.2f, new ColorStep(new ColorStep.StepBuilder(height).solid(mainColor)), new ColorStep(new ColorStep.StepBuilder(height).solid(lightColor)), new ColorStep(new ColorStep.StepBuilder(height).solid(accentColor)))
        .addChain(45.0f, new ColorStep(new ColorStep.StepBuilder(height).solid(mainColor)), new ColorStep(new ColorStep.StepBuilder(height).solid(lightColor)), new ColorStep(new ColorStep.StepBuilder(height).solid(accentColor)))

        .addKeyframe(60.5f,   new ColorStep(new ColorStep.StepBuilder(1f).solid(mainColor)))
        .addKeyframe(73.6f,  new ColorStep(new ColorStep.StepBuilder(1f).solid(accentColor))));
  }

  @Override
  public ColorTimeline createGlow() {
    // This is the only timeline built from the dark variants, so it depends on the static block
    // having run. Its closing chain at 104.5 alternates four full-height steps between mainDark
    // and lightDark, and it shares that start value with createGroundRoof and createObstacle.
    return new ColorTimeline(new ColorTimeline.Builder()
        .setColor(mainDark)
        .addKeyframe(0f,            new ColorStep(new ColorStep.StepBuilder(1f).solid(mainDark)))
        .addKeyframe(18.5f,         new ColorStep(new ColorStep.StepBuilder(1f).solid(lightDark)))
        .addKeyframe(66.5f,        new ColorStep(new ColorStep.StepBuilder(1f).solid(mainDark)))
        .addChain(104.5f, new ColorStep(new ColorStep.StepBuilder(height).solid(mainDark)), new ColorStep(new ColorStep.StepBuilder(height).solid(lightDark)), new ColorStep(new ColorStep.StepBuilder(height).solid(mainDark)), new ColorStep(new ColorStep.StepBuilder(height).solid(lightDark))));
  }

  @Override
  public ColorTimeline createGradient() {
    // Most sequences here repeat 3 times, but the one at 46.0 passes 16 and the one at 106 passes
    // 24, still with half-height steps. The chains at 96.0 and 99.8 use height * 2f per step, so a
    // height of 40 gives 80 each, and the 99.8 chain has five steps instead of three.
    return new ColorTimeline(new ColorTimeline.Builder()
        .setColor(accentColor)
        .addKeyframe(0f,      new ColorStep(new ColorStep.StepBuilder(1f).solid(accentColor)))
        .addSequence(26.2f, 3, height, new ColorStep(new ColorStep.StepBuilder(height / 2f).solid(lightColor)), new ColorStep(new ColorStep.StepBuilder(height / 2f).solid(accentColor)))
        .addSequence(29.5f, 3, height, new ColorStep(new ColorStep.StepBuilder(height / 2f).solid(lightColor)), new ColorStep(new ColorStep.StepBuilder(height / 2f).solid(accentColor)))
        .addChain(41.0f, new ColorStep(new ColorStep.StepBuilder(height).solid(mainColor)), new ColorStep(new ColorStep.StepBuilder(height).solid(lightColor)), new ColorStep(new ColorStep.StepBuilder(height).solid(accentColor)))
        .addChain(42.5f, new ColorStep(new ColorStep.StepBuilder(height).solid(lightColor)), new ColorStep(new ColorStep.StepBuilder(height).solid(mainColor)), new ColorStep(new ColorStep.StepBuilder(height).solid(accentColor)))
        .addChain(44.0f, new ColorStep(new ColorStep.StepBuilder(height).solid(lightColor)), new ColorStep(new ColorStep.StepBuilder(height).solid(mainColor)), new ColorStep(new ColorStep.StepBuilder(height).solid(accentColor)))
        .addSequence(46.0f, 16, height, new ColorStep(new ColorStep.StepBuilder(height / 2f).solid(lightColor)), new ColorStep(new ColorStep.StepBuilder(height / 2f).solid(mainColor)))
        .addKeyframe(60.5f,   new ColorStep(new ColorStep.StepBuilder(1f).solid(accentColor)))
        .addKeyframe(73.6f,  new ColorStep(new ColorStep.StepBuilder(1f).solid(mainColor)))
        .addKeyframe(80.0f,   new ColorStep(new ColorStep.StepBuilder(3f).solid(accentColor)))
        .addChain(92.4f, new ColorStep(new ColorStep.StepBuilder(height).solid(mainColor)), new ColorStep(new ColorStep.StepBuilder(height).solid(lightColor)), new ColorStep(new ColorStep.StepBuilder(height).solid(accentColor)))
        .addChain(96.0f, new ColorStep(new ColorStep.StepBuilder(height * 2f).solid(lightColor)), new ColorStep(new ColorStep.StepBuilder(height * 2f).solid(accentColor)), new ColorStep(new ColorStep.StepBuilder(height * 2f).solid(mainColor)))
        .addChain(99.8f, new ColorStep(new ColorStep.StepBuilder(height * 2f).solid(lightColor)), new ColorStep(new ColorStep.StepBuilder(height * 2f).solid(mainColor)), new ColorStep(new ColorStep.StepBuilder(height * 2f).solid(accentColor)), new ColorStep(new ColorStep.StepBuilder(height * 2f).solid(mainColor)), new ColorStep(new ColorStep.StepBuilder(height * 2f).solid(lightColor)))
        .addSequence(106f, 24, height, new ColorStep(new ColorStep.StepBuilder(height / 2f).solid(mainColor)), new ColorStep(new ColorStep.StepBuilder(height / 2f).solid(lightColor))));
  }

  @Override
  public ColorTimeline createGroundRoof() {
    // The keyframes at 51.0 and 81.0 use step values 2f and 3f instead of 1f. The sequences at
    // 13.2 and 16.4 match createBackground's start values but alternate lightColor with
    // accentColor, and those at 32.8 and 36.0 are identical to createObstacle's.
    return new ColorTimeline(new ColorTimeline.Builder()
        .setColor(mainColor)
        .addKeyframe(0f,      new ColorStep(new ColorStep.StepBuilder(1f).solid(mainColor)))
        .addSequence(13.2f, 3, height, new ColorStep(new ColorStep.StepBuilder(height / 2f).solid(lightColor)), new ColorStep(new ColorStep.StepBuilder(height / 2f).solid(accentColor)))
        .addSequence(16.4f, 3, height, new ColorStep(new ColorStep.StepBuilder(height / 2f).solid(lightColor)), new ColorStep(new ColorStep.StepBuilder(height / 2f).solid(accentColor)))
        .addKeyframe(18.5f,  new ColorStep(new ColorStep.StepBuilder(1f).solid(lightColor)))
        .addSequence(32.8f, 3, height, new ColorStep(new ColorStep.StepBuilder(height / 2f).solid(mainColor)), new ColorStep(new ColorStep.StepBuilder(height / 2f).solid(lightColor)))
        .addSequence(36.0f, 3, height, new ColorStep(new ColorStep.StepBuilder(height / 2f).solid(mainColor)), new ColorStep(new ColorStep.StepBuilder(height / 2f).solid(lightColor)))
        .addChain(39.2f, new ColorStep(new ColorStep.StepBuilder(height).solid(mainColor)), new ColorStep(new ColorStep.StepBuilder(height).solid(lightColor)), new ColorStep(new ColorStep.StepBuilder(height).solid(accentColor)))
        .addKeyframe(51.0f,   new ColorStep(new ColorStep.StepBuilder(2f).solid(mainColor)))
        .addKeyframe(54.0f,   new ColorStep(new ColorStep.StepBuilder(1f).solid(accentColor)))
        .addKeyframe(73.8f,  new ColorStep(new ColorStep.StepBuilder(1f).solid(mainColor)))
        .addKeyframe(81.0f,   new ColorStep(new ColorStep.StepBuilder(3f).solid(accentColor)))
        .addChain(104.5f, new ColorStep(new ColorStep.StepBuilder(height).solid(mainColor)), new ColorStep(new ColorStep.StepBuilder(height).solid(accentColor)), new ColorStep(new ColorStep.StepBuilder(height).solid(lightColor)))
        .addKeyframe(106f,   new ColorStep(new ColorStep.StepBuilder(1f).solid(accentColor))));
  }

  @Override
  public ColorTimeline createObstacle() {
    // Opens on accentColor and ends with a single lightColor keyframe at 117.5, the largest start
    // value of all five timelines; the chain at 104.5 returns to accentColor after one lightColor
    // step.
    return new ColorTimeline(new ColorTimeline.Builder()
        .setColor(accentColor)
        .addKeyframe(0f,      new ColorStep(new ColorStep.StepBuilder(1f).solid(accentColor)))
        .addKeyframe(25.0f,   new ColorStep(new ColorStep.StepBuilder(2f).solid(lightColor)))
        .addSequence(32.8f, 3, height, new ColorStep(new ColorStep.StepBuilder(height / 2f).solid(mainColor)), new ColorStep(new ColorStep.StepBuilder(height / 2f).solid(lightColor)))
        .addSequence(36.0f, 3, height, new ColorStep(new ColorStep.StepBuilder(height / 2f).solid(mainColor)), new ColorStep(new ColorStep.StepBuilder(height / 2f).solid(lightColor)))
        .addKeyframe(66.5f,  new ColorStep(new ColorStep.StepBuilder(1f).solid(mainColor)))
        .addChain(104.5f, new ColorStep(new ColorStep.StepBuilder(height).solid(accentColor)), new ColorStep(new ColorStep.StepBuilder(height).solid(lightColor)), new ColorStep(new ColorStep.StepBuilder(height).solid(accentColor)))
        .addKeyframe(117.5f,  new ColorStep(new ColorStep.StepBuilder(1f).solid(lightColor))));
  }
}
