/*
 * Supplies a body pool with bodies that each draw one rectangle sized by two periodic curves.
 * Every createBody call builds fresh curves. The Body builder gets a linear curve starting at 90
 * with a random 150 to 200, and y is fixed per body between 138 and 462. The angle starts from
 * ANGLE_RANGE with a random choice of -100 or 100.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.motion.curve.PeriodicCurve;
import app.shape.pattern.SinglePattern;
import app.shape.impl.RectangleShape;
import app.shape.value.RandomChoiceValue;
import app.shape.value.ConstantValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

public class RingGaugeSpec extends BodyPool {

  public final ObstacleTypeProvider config;
  public final NameSource style;

  public RingGaugeSpec(ObstacleTypeProvider config, NameSource style) {
    this.config = config;
    this.style = style;
  }

  @Override
  public Body createBody() {
    var goBuilder = new LinearCurve.Builder(new RandomRangeValue(150f, 200f));
    goBuilder.start = new ConstantValue(90f);
    var go = new LinearCurve(goBuilder);
    var oy = new ConstantCurve(new ConstantCurve.Builder(new RandomRangeValue(138f, 462f)));
    var oxBuilder = new LinearCurve.Builder(new RandomChoiceValue(-100f, 100f));
    oxBuilder.start = ValueConstants.ANGLE_RANGE;
    var ox = new LinearCurve(oxBuilder);
    // Both periodic curves use 0.9 and four times config.size, so a size of 20 gives 80f for each.
    var pxBuilder = new PeriodicCurve.Builder(new ConstantValue(0.9f), new ConstantValue(config.size * 4f));
    pxBuilder.reversed = true;
    var px = new PeriodicCurve(pxBuilder);
    var pyBuilder = new PeriodicCurve.Builder(new ConstantValue(0.9f), new ConstantValue(config.size * 4f));
    // Only this curve gets a phase of 90. It drives the width while the unshifted one drives the
    // height, so the two sides come from curves that differ only in phase.
    pyBuilder.phase = new ConstantValue(90f);
    pyBuilder.reversed = true;
    var py = new PeriodicCurve(pyBuilder);
    var shapeBuilder = new RectangleShape.Builder(90f, 90f);
    shapeBuilder.width = py;
    shapeBuilder.height = px;
    var shape = new RectangleShape(shapeBuilder);
    var pattern = new SinglePattern.Builder(shape).build();
    var body = new Body.Builder(go);
    body.angleCurve = ox;
    body.yCurve = oy;
    body.sink = pattern;
    return body.build(style);
  }
}
