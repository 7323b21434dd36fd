/*
 * Supplies a body pool with bodies that each draw one circle built on a spring curve tuned by the
 * os size. Every createBody call builds fresh curves and a fresh renderer, fixes y per body
 * between 103 and 497, and hands style to the final build.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.ShapeRenderer;
import app.motion.curve.ConstantCurve;
import app.motion.curve.SpringCurve;
import app.shape.pattern.SinglePattern;
import app.shape.impl.CircleShape;
import app.shape.value.ConstantValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

public class DialGaugeSpec extends BodyPool {

  public final ObstaclePatterns2 os;
  public final NameSource style;

  public DialGaugeSpec(ObstaclePatterns2 os, NameSource style) {
    this.os = os;
    this.style = style;
  }

  @Override
  public Body createBody() {
    ConstantCurve go = new ConstantCurve(new ConstantCurve.Builder(new ConstantValue(20f)));
    ConstantCurve oy = new ConstantCurve(new ConstantCurve.Builder(new RandomRangeValue(103f, 497f)));
    // Both halved arguments follow os.size, so a size of 40 gives 20f for each, beside the fixed
    // 12f.
    SpringCurve.Builder sizeBuilder = new SpringCurve.Builder(new ConstantValue(12f), new ConstantValue(os.size / 2f), new ConstantValue(os.size / 2f));
    // Frequency is the only optional spring field set here, to 72.
    sizeBuilder.frequency = new ConstantValue(72f);
    SpringCurve size = new SpringCurve(sizeBuilder);
    CircleShape ax2 = new CircleShape(new CircleShape.Builder(size));
    ShapeRenderer ay2 = new SinglePattern.Builder(ax2).build();
    // The angle stays at zero, so bodies differ only in their y position.
    ConstantCurve ax3 = new ConstantCurve(new ConstantCurve.Builder(ValueConstants.ZERO));
    Body.Builder body = new Body.Builder(go);
    body.angleCurve = ax3;
    body.yCurve = oy;
    body.sink = ay2;
    return body.build(style);
  }
}
