/*
 * Creates a body made of six RectangleShape copies on a CirclePattern whose radius curve is held
 * at ValueConstants.ZERO. The rectangle height is driven by a PeriodicCurve and the rotation by a
 * LinearCurve from a choice of -100 or 100. Unlike the NameSource-based factories, build receives
 * the ObstacleCatalog.ObstacleType stored in style.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.motion.curve.PeriodicCurve;
import app.shape.impl.RectangleShape;
import app.shape.pattern.CirclePattern;
import app.shape.value.ConstantValue;
import app.shape.value.RandomChoiceValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

public class ProgressRingFactory extends BodyPool {

  /**
   * Source of size for the height curve's second value.
   */
  public final ObstacleCatalog ringSettings;
  public final ObstacleCatalog.ObstacleType style;

  public ProgressRingFactory(ObstacleCatalog ringSettings, ObstacleCatalog.ObstacleType style) {
    this.ringSettings = ringSettings;
    this.style = style;
  }

  @Override
  public Body createBody() {
    var shapeAngle = new RandomRangeValue(80, 120);
    var anglePositionBuilder = new LinearCurve.Builder(shapeAngle);
    anglePositionBuilder.length = new ConstantValue(50);
    var xCurve = new LinearCurve(anglePositionBuilder);

    // 128 and 472 are 300 minus and plus 172.
    var yPosition = new RandomRangeValue(128, 472);
    var yCurve = new ConstantCurve(new ConstantCurve.Builder(yPosition));

    var turnSize = new RandomChoiceValue(-100, 100);
    var rotation = new LinearCurve(new LinearCurve.Builder(turnSize));

    var circTurnAmplitude = new ConstantValue(0.6F);
    // ringSettings.size * 8 / 2 equals four times size, so a size of 10 gives 40.
    var circTurnSize = new ConstantValue(ringSettings.size * 8 / 2);

    var shapeSizeBuilder = new PeriodicCurve.Builder(circTurnAmplitude, circTurnSize);
    shapeSizeBuilder.offset = new ConstantValue(1.0F);
    var shapeSize = new PeriodicCurve(shapeSizeBuilder);

    var shapeBuilder = new RectangleShape.Builder(20F, 80F);
    // The periodic height curve, built from 0.6F with offset 1.0F, is assigned over the builder's
    // height, while 20F and 80F remain the constructor arguments.
    shapeBuilder.height = shapeSize;
    var shape = new RectangleShape(shapeBuilder);

    var pattern = new CirclePattern(new CirclePattern.Builder(shape, 6, new ConstantCurve(new ConstantCurve.Builder(ValueConstants.ZERO))));

    var bodyBuilder = new Body.Builder(xCurve);
    bodyBuilder.yCurve = yCurve;
    bodyBuilder.angleCurve = rotation;
    bodyBuilder.sink = pattern;
    return bodyBuilder.build(style);
  }
}
