/*
 * Builds each pooled body as a single circle whose parameter follows a spring curve from -20 to
 * 120, placed by a linear first curve seeded between 0 and 120 and offset by -20, with a constant
 * y from a random range and a fixed zero angle.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.motion.curve.SpringCurve;
import app.shape.impl.CircleShape;
import app.shape.pattern.SinglePattern;
import app.shape.value.ConstantValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

public class NeedleGauge extends BodyPool {
  
  public final ObstacleLevelProvider state;
  public final NameSource context;
  
  /**
   * Stored only for its length, read anew each time createBody runs.
   */
  public NeedleGauge(ObstacleLevelProvider state, NameSource context) {
    this.state = state;
    this.context = context;
  }
  
  @Override
  public Body createBody() {
    // The spring's timing values are .1 and state.length * 2 - .1, so they always sum to twice the
    // length; a length of 5 gives .1 and 9.9.
    return new Body.Builder(
      new LinearCurve.Builder(new RandomRangeValue(0, 120))
      .offset(new ConstantValue(-20))
      .build())
      .yCurve(new ConstantCurve.Builder(
        new RandomRangeValue(46 * 3, 154 * 3))
        .build())
      .angleCurve(new ConstantCurve.Builder(
        ValueConstants.ZERO)
        .build())
      .sink(new SinglePattern.Builder(
        new CircleShape.Builder(
          new SpringCurve.Builder(
            new ConstantValue(30),
            new ConstantValue(.1f),
            new ConstantValue(state.length * 2f - .1f))
            .startValue(new ConstantValue(-20f))
            .tension(new ConstantValue(15))
            .endValue(new ConstantValue(120))
            .build())
          .build())
        .build())
      .build(context);
  }
}
