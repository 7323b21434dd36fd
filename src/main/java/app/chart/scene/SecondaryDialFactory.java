/*
 * Creates a body carrying one CircleShape whose size comes from a PeriodicCurve built from 10 and
 * settings.size * 8, with the angle held at ValueConstants.ZERO. Unlike the other single-circle
 * factories, y is also a LinearCurve. It starts from a value bounded by -80 and 80 and has a
 * length bounded by 188 and 412.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.motion.curve.PeriodicCurve;
import app.shape.impl.CircleShape;
import app.shape.pattern.SinglePattern;
import app.shape.value.ConstantValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

public class SecondaryDialFactory extends BodyPool {

  public final ObstacleTypeProvider settings;
  public final NameSource context;

  public SecondaryDialFactory(ObstacleTypeProvider settings, NameSource context) {
    this.settings = settings;
    this.context = context;
  }

  @Override
  public Body createBody() {
    var shapeAngle = new RandomRangeValue(100, 200);
    var anglePositionBuilder = new LinearCurve.Builder(shapeAngle);
    anglePositionBuilder.length = new ConstantValue(50);
    var xCurve = new LinearCurve(anglePositionBuilder);

    var yPosition = new RandomRangeValue(-80, 80);
    var yBuilder = new LinearCurve.Builder(yPosition);
    // 188 and 412 are 300 minus and plus 112.
    yBuilder.length = new RandomRangeValue(188, 412);
    var yCurve = new LinearCurve(yBuilder);

    // Circle radius oscillates with a period scaled by the obstacle size.
    var circleRadius = new ConstantValue(10);
    // A settings.size of 10 gives 80 for the second value, the same scaling as the swing in
    // MeterBarFactory.
    var radiusBuilder = new PeriodicCurve.Builder(circleRadius, new ConstantValue(settings.size * 8));
    radiusBuilder.offset = new RandomRangeValue(20, 40);
    // The phase uses ValueConstants.ANGLE_RANGE, the same constant ArcDialFactory uses as a
    // rotation length.
    radiusBuilder.phase = ValueConstants.ANGLE_RANGE;
    var singleShape = new CircleShape(new CircleShape.Builder(new PeriodicCurve(radiusBuilder)));

    var single = new SinglePattern.Builder(singleShape).build();
    var bodyBuilder = new Body.Builder(xCurve);
    bodyBuilder.yCurve = yCurve;
    bodyBuilder.angleCurve = new ConstantCurve(new ConstantCurve.Builder(ValueConstants.ZERO));
    bodyBuilder.sink = single;
    return bodyBuilder.build(context);
  }
}
