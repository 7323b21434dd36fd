/*
 * Builds each pooled body as one 100 by 100 rectangle whose width and height follow a single
 * spring curve, with a constant zero first curve, a constant y from a random range and a spring
 * angle seeded from 30 or -30, all built against the shared name source.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.SpringCurve;
import app.shape.impl.RectangleShape;
import app.shape.pattern.SinglePattern;
import app.shape.value.ConstantValue;
import app.shape.value.RandomChoiceValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

public class DualRingGauge extends BodyPool {
  
  /**
   * Read on every createBody call, so the length at that moment sets both spring timing values.
   */
  public final ObstacleLevelFactory state;
  public final NameSource context;
  
  public DualRingGauge(ObstacleLevelFactory catalog, NameSource context) {
    this.state = catalog;
    this.context = context;
  }
  
  @Override
  public Body createBody() {
    // width and height share a single curve instance
    SpringCurve sizeCurve = new SpringCurve.Builder(
      new ConstantValue(-.6f),
      new ConstantValue(state.length / 2f),
      new ConstantValue(state.length / 2f))
      .endValue(new ConstantValue(.5f))
      .tension(new ConstantValue(2.3f))
      .build();
    // The y bounds are 46*3 = 138 and 154*3 = 462; the angle spring's two timing values each equal
    // state.length / 2, e.g. 3 and 3 for a length of 6.
    return new Body.Builder(new ConstantCurve.Builder(ValueConstants.ZERO).build())
      .yCurve(new ConstantCurve.Builder(
        new RandomRangeValue(46 * 3, 154 * 3))
        .build())
      .angleCurve(new SpringCurve.Builder(
        new RandomChoiceValue(30, -30),
        new ConstantValue(state.length / 2f),
        new ConstantValue(state.length / 2f))
          .build())
      .sink(new SinglePattern.Builder(
        new RectangleShape.Builder(100, 100)
          .width(sizeCurve)
          .height(sizeCurve)
          .build())
        .build())
      .build(context);
  }
}
