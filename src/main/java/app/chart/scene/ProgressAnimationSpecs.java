/*
 * Defines one colour theme as five timelines, each built from keyframes, repeating hue steps or a
 * sequence placed at start times. The timelines reuse the marks 0, 4, 4.5, 25.5, 47.5, 50, 54.1,
 * 59.2, 64.3 and 87, so their changes line up. The colours are static and shared by every
 * instance, and the neutral one is computed once from the primary colour when the class loads.
 * Only the background depends on the size passed to the constructor, through the height it reads.
 */
package app.chart.scene;

import app.color.ColorStep;
import app.color.ColorTimeline;
import app.game.util.ColorUtils;

public class ProgressAnimationSpecs extends ThemeBase {

  public static final c.c.a.q.a_2 accentColor = new c.c.a.q.a_2(0x1864ff);
  public static final c.c.a.q.a_2 primaryColor = new c.c.a.q.a_2(0x13dffff);
  public static final c.c.a.q.a_2 neutralColor;
  public static final c.c.a.q.a_2 highlightColor = c.c.a.q.a_2.a;
  public static final c.c.a.q.a_2 shadowColor = c.c.a.q.a_2.e;
  public static ProgressAnimationSpecs instance;

  static {
    // neutralColor is derived from primaryColor
    c.c.a.q.a_2 shaded = new c.c.a.q.a_2();
    // The shaded result goes into the new object, and because neutralColor is final, this static
    // block is its one assignment.
    ColorUtils.shade(primaryColor, shaded, 3, 0.1f);
    neutralColor = shaded;
  }

  public ProgressAnimationSpecs(float w, float h) {
    super(w, h);
  }

  @Override
  public ColorTimeline createBackground() {
    ColorTimeline.Builder b = new ColorTimeline.Builder();
    b.setColor(primaryColor);
    ColorStep.StepBuilder step = new ColorStep.StepBuilder(1f);
    step.solid(primaryColor);
    b.addKeyframe(0f, new ColorStep(step));
    step = new ColorStep.StepBuilder(0.5f);
    step.solid(accentColor);
    b.addKeyframe(4f, new ColorStep(step));
    step = new ColorStep.StepBuilder(1f);
    step.solid(shadowColor);
    b.addKeyframe(4.5f, new ColorStep(step));
    // Each of the two steps gets half the height, so with a height of 600 they are 300 each and
    // together match the 600 passed to addSequence.
    ColorStep[] sequence = new ColorStep[2];
    step = new ColorStep.StepBuilder(height / 2f);
    step.solid(highlightColor);
    sequence[0] = new ColorStep(step);
    step = new ColorStep.StepBuilder(height / 2f);
    step.solid(primaryColor);
    sequence[1] = new ColorStep(step);
    b.addSequence(47.5f, 4, height, sequence);
    step = new ColorStep.StepBuilder(1f);
    step.solid(highlightColor);
    b.addKeyframe(50f, new ColorStep(step));
    step = new ColorStep.StepBuilder(1f);
    step.solid(primaryColor);
    b.addKeyframe(54.1f, new ColorStep(step));
    step = new ColorStep.StepBuilder(1f);
    step.solid(shadowColor);
    b.addKeyframe(59.2f, new ColorStep(step));
    step = new ColorStep.StepBuilder(4.5f);
    step.solid(primaryColor);
    b.addKeyframe(87f, new ColorStep(step));
    return new ColorTimeline(b);
  }

  @Override
  public ColorTimeline createGradient() {
    ColorTimeline.Builder b = new ColorTimeline.Builder();
    b.setColor(accentColor);
    ColorStep.StepBuilder step = new ColorStep.StepBuilder(1f);
    step.solid(accentColor);
    b.addKeyframe(0f, new ColorStep(step));
    step = new ColorStep.StepBuilder(0.5f);
    step.solid(primaryColor);
    b.addKeyframe(4f, new ColorStep(step));
    step = new ColorStep.StepBuilder(3f);
    step.hue(0.1f);
    // Seven repeats spaced 3 apart from 4.5 end at 4.5 + 7 × 3 = 25.5, exactly where the faster
    // run starts.
    b.addRepeating(4.5f, new ColorStep(step), 7, 3f);
    step = new ColorStep.StepBuilder(1.5f);
    step.hue(0.1f);
    // Fourteen repeats 1.5 apart from 25.5 reach 46.5, one unit before the shadow keyframe at
    // 47.5.
    b.addRepeating(25.5f, new ColorStep(step), 14, 1.5f);
    step = new ColorStep.StepBuilder(0.5f);
    step.solid(shadowColor);
    b.addKeyframe(47.5f, new ColorStep(step));
    step = new ColorStep.StepBuilder(1f);
    step.solid(primaryColor);
    b.addKeyframe(50f, new ColorStep(step));
    step = new ColorStep.StepBuilder(1f);
    step.solid(highlightColor);
    b.addKeyframe(54.1f, new ColorStep(step));
    step = new ColorStep.StepBuilder(1f);
    step.solid(primaryColor);
    b.addKeyframe(59.2f, new ColorStep(step));
    step = new ColorStep.StepBuilder(1f);
    step.solid(shadowColor);
    b.addKeyframe(64.3f, new ColorStep(step));
    step = new ColorStep.StepBuilder(4.5f);
    step.solid(accentColor);
    b.addKeyframe(87f, new ColorStep(step));
    return new ColorTimeline(b);
  }

  @Override
  public ColorTimeline createGroundRoof() {
    ColorTimeline.Builder b = new ColorTimeline.Builder();
    b.setColor(shadowColor);
    ColorStep.StepBuilder step = new ColorStep.StepBuilder(1f);
    step.solid(shadowColor);
    // Only one keyframe is added, at 0, with the same shadow colour as the base.
    b.addKeyframe(0f, new ColorStep(step));
    return new ColorTimeline(b);
  }

  @Override
  public ColorTimeline createObstacle() {
    ColorTimeline.Builder b = new ColorTimeline.Builder();
    b.setColor(shadowColor);
    ColorStep.StepBuilder step = new ColorStep.StepBuilder(1f);
    step.solid(shadowColor);
    b.addKeyframe(0f, new ColorStep(step));
    step = new ColorStep.StepBuilder(1f);
    step.solid(primaryColor);
    b.addKeyframe(59.2f, new ColorStep(step));
    step = new ColorStep.StepBuilder(1f);
    step.hue(0.12f);
    // Twenty-five steps one apart from 64.3 run to 89.3, past the 87 mark used by the other
    // timelines.
    b.addRepeating(64.3f, new ColorStep(step), 25, 1f);
    return new ColorTimeline(b);
  }

  @Override
  public ColorTimeline createGlow() {
    ColorTimeline.Builder b = new ColorTimeline.Builder();
    b.setColor(neutralColor);
    ColorStep.StepBuilder step = new ColorStep.StepBuilder(1f);
    step.solid(neutralColor);
    b.addKeyframe(0f, new ColorStep(step));
    step = new ColorStep.StepBuilder(3f);
    step.hue(0.1f);
    // These hue runs repeat the gradient's timing and step sizes from 4.5 and 25.5, so both
    // timelines shift hue together.
    b.addRepeating(4.5f, new ColorStep(step), 7, 3f);
    step = new ColorStep.StepBuilder(1.5f);
    step.hue(0.1f);
    b.addRepeating(25.5f, new ColorStep(step), 14, 1.5f);
    step = new ColorStep.StepBuilder(0.5f);
    step.solid(neutralColor);
    b.addKeyframe(47.5f, new ColorStep(step));
    step = new ColorStep.StepBuilder(1f);
    step.hue(0.12f);
    // This last run copies the obstacle timeline's 0.12 hue steps from 64.3.
    b.addRepeating(64.3f, new ColorStep(step), 25, 1f);
    return new ColorTimeline(b);
  }
}
