/*
 * Builds a body of five RectangleShape copies, each from 15F and 80F, placed by a CirclePattern
 * with a radius curve held at ValueConstants.ZERO. Rotation comes from a LinearCurve started at
 * 220. Position uses a LinearCurve of length 50 and a ConstantCurve from a value bounded by 138
 * and 462, and build takes the ObstacleType stored in style.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.shape.impl.RectangleShape;
import app.shape.pattern.CirclePattern;
import app.shape.value.ConstantValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

public class RingGaugeFactory extends BodyPool {

  public final ObstacleCatalog.ObstacleType style;

  public RingGaugeFactory(ObstacleCatalog styles, ObstacleCatalog.ObstacleType style) {
    this.style = style;
  }

  @Override
  public Body createBody() {
    var shapeAngle = new RandomRangeValue(-40, 40);
    var anglePositionBuilder = new LinearCurve.Builder(shapeAngle);
    anglePositionBuilder.length = new ConstantValue(50);
    var xCurve = new LinearCurve(anglePositionBuilder);

    // 138 and 462 are 300 minus and plus 162.
    var yPosition = new RandomRangeValue(138, 462);
    var yCurve = new ConstantCurve(new ConstantCurve.Builder(yPosition));

    var turnSize = new ConstantValue(220);
    var rotation = new LinearCurve(new LinearCurve.Builder(turnSize));

    var shape = new RectangleShape(new RectangleShape.Builder(15F, 80F));

    // The count of shapes passed to CirclePattern.Builder.
    var arrayDepth = 5;
    var pattern = new CirclePattern(new CirclePattern.Builder(shape, arrayDepth, new ConstantCurve(new ConstantCurve.Builder(ValueConstants.ZERO))));

    var bodyBuilder = new Body.Builder(xCurve);
    bodyBuilder.yCurve = yCurve;
    bodyBuilder.angleCurve = rotation;
    bodyBuilder.sink = pattern;
    return bodyBuilder.build(style);
  }
}
