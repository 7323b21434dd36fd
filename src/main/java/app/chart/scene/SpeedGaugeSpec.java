/*
 * Supplies a body pool with bodies that each draw a 3 by 3 grid of triangles. Every createBody
 * call builds fresh curves. The Body builder gets a linear curve starting at 50 with a random 10
 * to 90, and y is fixed per body between 108 and 492. The angle starts from ANGLE_RANGE with a
 * constant -200.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.motion.curve.PeriodicCurve;
import app.shape.pattern.GridPattern;
import app.shape.impl.TriangleShape;
import app.shape.value.ConstantValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

public class SpeedGaugeSpec extends BodyPool {

  public final ObstaclePatterns2 config;
  public final NameSource style;

  public SpeedGaugeSpec(ObstaclePatterns2 config, NameSource style) {
    this.config = config;
    this.style = style;
  }

  @Override
  public Body createBody() {
    // The second argument is eight times config.size, so a size of 10 gives 80f, and the phase
    // comes from ANGLE_RANGE.
    PeriodicCurve.Builder periodicBuilder = new PeriodicCurve.Builder(new ConstantValue(70f), new ConstantValue(config.size * 8f));
    periodicBuilder.phase = ValueConstants.ANGLE_RANGE;
    PeriodicCurve periodic = new PeriodicCurve(periodicBuilder);
    LinearCurve.Builder goBuilder = new LinearCurve.Builder(new RandomRangeValue(10f, 90f));
    goBuilder.start = new ConstantValue(50f);
    LinearCurve go = new LinearCurve(goBuilder);
    ConstantCurve oy = new ConstantCurve(new ConstantCurve.Builder(new RandomRangeValue(108f, 492f)));
    LinearCurve.Builder oxBuilder = new LinearCurve.Builder(new ConstantValue(-200f));
    oxBuilder.start = ValueConstants.ANGLE_RANGE;
    LinearCurve ox = new LinearCurve(oxBuilder);
    LinearCurve size = new LinearCurve(new LinearCurve.Builder(new ConstantValue(400f)));
    TriangleShape.Builder triangleBuilder = new TriangleShape.Builder(30f);
    // The size field is overwritten with a linear curve of 400 after the builder is made with 30f.
    triangleBuilder.size = size;
    // One periodic curve object is passed for both grid arguments, so both read the same curve.
    GridPattern size2 = new GridPattern(GridPattern.Builder.create(new TriangleShape(triangleBuilder), 3, 3, periodic, periodic));
    Body.Builder body = new Body.Builder(go);
    body.angleCurve = ox;
    body.yCurve = oy;
    body.sink = size2;
    return body.build(style);
  }
}
