/*
 * Builds each pooled body as a CirclePattern of 15 by 15 rectangles, each offset by 45, passed
 * with the count 8 and a reversed spring curve, placed by a linear curve of 50 offset by 50, a
 * constant y from a random range and a fixed 90 angle.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.motion.curve.SpringCurve;
import app.motion2.Difficulty;
import app.shape.impl.RectangleShape;
import app.shape.pattern.CirclePattern;
import app.shape.value.ConstantValue;
import app.shape.value.RandomRangeValue;

public class ProgressGauge extends BodyPool {
  
  public final ObstacleLevels state;
  public final NameSource context;
  
  public ProgressGauge(ObstacleLevels catalog, NameSource context) {
    this.state = catalog;
    this.context = context;
  }
  
  @Override
  public Body createBody() {
    // Read once so both spring values use the same length; a length of 8 gives 8 / 4 = 2 and 3 * 8
    // / 4 = 6, which sum back to 8.
    float length = state.length;
    // The body is anchored to Difficulty.AGRESSIVE before build, unlike the other gauges here.
    return new Body.Builder(
      new LinearCurve.Builder(new ConstantValue(50))
      .offset(new ConstantValue(50))
      .build())
      .yCurve(new ConstantCurve.Builder(
        new RandomRangeValue(46 * 3, 154 * 3))
        .build())
      .angleCurve(new ConstantCurve.Builder(
        new ConstantValue(90))
      .build())
      .sink(new CirclePattern.Builder(
        new RectangleShape.Builder(15, 15)
        .offset(new ConstantCurve.Builder(
          new ConstantValue(45))
          .build())
        .build(),
        8,
        new SpringCurve.Builder(
          new ConstantValue(35),
          new ConstantValue(length / 4f),
          new ConstantValue(3f * length / 4f))
          .tension(new ConstantValue(15))
          .reversed(true)
          .build())
        .build())
      .anchor(Difficulty.AGRESSIVE)
      .build(context);
  }
}
