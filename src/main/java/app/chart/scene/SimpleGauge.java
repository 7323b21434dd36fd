/*
 * Builds each pooled body as a single 20 by 160 rectangle, placed by a linear first curve seeded
 * between 20 and 100 and offset by 90, with a constant y from a random range.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.shape.impl.RectangleShape;
import app.shape.pattern.SinglePattern;
import app.shape.value.ConstantValue;
import app.shape.value.RandomChoiceValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

public class SimpleGauge extends BodyPool {
  public final NameSource context;
  
  public SimpleGauge(ObstacleCatalog obstacleCatalog, NameSource context) {
    this.context = context;
  }
  
  @Override
  public Body createBody() {
    // The angle is linear, seeded from -70 or 70 and offset by ValueConstants.ANGLE_RANGE.
    return new Body.Builder(
      new LinearCurve.Builder(new RandomRangeValue(20, 100))
      .offset(new ConstantValue(90))
      .build())
      .yCurve(new ConstantCurve.Builder(
        new RandomRangeValue(46 * 3, 154 * 3))
        .build())
      .angleCurve(new LinearCurve.Builder(
        new RandomChoiceValue(-70, 70))
        .offset(ValueConstants.ANGLE_RANGE)
        .build())
      .sink(new SinglePattern.Builder(new RectangleShape.Builder(20, 160).build()).build())
      .build(context);
  }
}
