/*
 * Builds a body of one CircleShape sized by a LinearCurve. x comes from a LinearCurve with length
 * -50, y is held at a value bounded by 108 and 492, and rotation is held at ValueConstants.ZERO.
 * build uses context.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.shape.impl.CircleShape;
import app.shape.pattern.SinglePattern;
import app.shape.value.ConstantValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

public class TemperatureDialFactory extends BodyPool {

  public final NameSource context;

  public TemperatureDialFactory(ObstacleTypeProvider provider, NameSource context) {
    this.context = context;
  }

  @Override
  public Body createBody() {
    var shapeAngle = new RandomRangeValue(40, 60);
    var anglePositionBuilder = new LinearCurve.Builder(shapeAngle);
    // This is the only negative length among these factories; every other LinearCurve length set
    // here is positive or ValueConstants.ANGLE_RANGE.
    anglePositionBuilder.length = new ConstantValue(-50);
    var xCurve = new LinearCurve(anglePositionBuilder);

    var yPosition = new RandomRangeValue(36 * 3, 164 * 3);
    var yCurve = new ConstantCurve(new ConstantCurve.Builder(yPosition));

    var shapeOffset = ValueConstants.ZERO;
    var rotation = new ConstantCurve(new ConstantCurve.Builder(shapeOffset));

    // Circle size changes linearly over the body's lifetime.
    var verticalBuilder = new LinearCurve.Builder(new ConstantValue(-120));
    verticalBuilder.length = new ConstantValue(100);
    verticalBuilder.offset = new ConstantValue(15);
    var verticalCurve = new LinearCurve(verticalBuilder);

    var circleSink = new CircleShape(new CircleShape.Builder(verticalCurve));

    var single = new SinglePattern.Builder(circleSink).build();
    var bodyBuilder = new Body.Builder(xCurve);
    bodyBuilder.yCurve = yCurve;
    bodyBuilder.angleCurve = rotation;
    bodyBuilder.sink = single;
    return bodyBuilder.build(context);
  }
}
