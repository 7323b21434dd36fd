/*
 * Creates a body carrying one CircleShape whose diameter is bounded by 20 and 30, with the angle
 * curve held at ValueConstants.ZERO. The y position comes from a PeriodicCurve built from 22 and
 * library.size, offset by a value bounded by 108 and 492. library is read on each createBody call,
 * so the size at that moment goes into the new curve.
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

public class CompactMeterFactory extends BodyPool {

  /**
   * Supplies size as the second value of the y periodic curve.
   */
  public final ObstacleLibrary library;
  public final NameSource context;

  public CompactMeterFactory(ObstacleLibrary library, NameSource context) {
    this.library = library;
    this.context = context;
  }

  @Override
  public Body createBody() {
    var shapeAngle = new RandomRangeValue(100, 150);
    var anglePositionBuilder = new LinearCurve.Builder(shapeAngle);
    anglePositionBuilder.length = new ConstantValue(50);
    var xCurve = new LinearCurve(anglePositionBuilder);

    var circleXPosition = new ConstantValue(22);
    var shapeSwingBuilder = new PeriodicCurve.Builder(circleXPosition, new ConstantValue(library.size));
    // 108 and 492 are 300 minus and plus 192, the same bounds as 36 * 3 and 164 * 3 in the dial
    // factories.
    shapeSwingBuilder.offset = new RandomRangeValue(108, 492);
    var shapeSwing = new PeriodicCurve(shapeSwingBuilder);

    var circleSize = new RandomRangeValue(20, 30);
    // The random diameter value is wrapped in a ConstantCurve, because CircleShape.Builder takes a
    // curve.
    var shapeDiameter = new ConstantCurve(new ConstantCurve.Builder(circleSize));
    var barShape = new CircleShape(new CircleShape.Builder(shapeDiameter));

    var single = new SinglePattern.Builder(barShape).build();
    var bodyBuilder = new Body.Builder(xCurve);
    bodyBuilder.yCurve = shapeSwing;
    bodyBuilder.angleCurve = new ConstantCurve(new ConstantCurve.Builder(ValueConstants.ZERO));
    bodyBuilder.sink = single;
    return bodyBuilder.build(context);
  }
}
