/*
 * Supplies a body pool with bodies that each carry a three-circle pattern. Each createBody call
 * builds new curves, so no curve objects are shared between bodies. config contributes only its
 * size, halved, to the spring curve in the pattern, and style is handed to the final build.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.motion.curve.SpringCurve;
import app.shape.pattern.CirclePattern;
import app.shape.impl.CircleShape;
import app.shape.value.ConstantValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

public class BarGaugeSpec extends BodyPool {

  public final ObstacleLibrary config;
  public final NameSource style;

  public BarGaugeSpec(ObstacleLibrary config, NameSource style) {
    this.config = config;
    this.style = style;
  }

  @Override
  public Body createBody() {
    // With a config size of 60, both halved arguments become 30f, while the first spring argument
    // stays 34f.
    SpringCurve size = new SpringCurve(new SpringCurve.Builder(new ConstantValue(34f), new ConstantValue(config.size / 2f), new ConstantValue(config.size / 2f)));
    LinearCurve.Builder goBuilder = new LinearCurve.Builder(ValueConstants.ZERO);
    goBuilder.start = new ConstantValue(80f);
    LinearCurve go = new LinearCurve(goBuilder);
    ConstantCurve oy = new ConstantCurve(new ConstantCurve.Builder(new RandomRangeValue(188f, 412f)));
    ConstantCurve ox = new ConstantCurve(new ConstantCurve.Builder(ValueConstants.ANGLE_RANGE));
    ConstantCurve r1 = new ConstantCurve(new ConstantCurve.Builder(new ConstantValue(15f)));
    // The circle is built from the 15f constant curve, and the pattern takes it with a count of 3
    // and the spring curve.
    CirclePattern size2 = new CirclePattern(new CirclePattern.Builder(new CircleShape(new CircleShape.Builder(r1)), 3, size));
    Body.Builder body = new Body.Builder(go);
    body.angleCurve = ox;
    body.yCurve = oy;
    body.sink = size2;
    return body.build(style);
  }
}
