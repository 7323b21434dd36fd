/*
 * Produces a body carrying one CircleShape with constant diameter 20, moved along x by a
 * LinearCurve and along y by a PeriodicCurve, with the angle held at ValueConstants.ZERO. The
 * periodic curve takes 170 and settings.size * 8, plus a phase from four choices and a fixed
 * offset of 300F. All of these are set on the builder before the curve is constructed.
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
import app.shape.value.RandomChoiceValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

public class MeterBarFactory extends BodyPool {

  public final ObstacleLevelFactory settings;
  public final NameSource context;

  public MeterBarFactory(ObstacleLevelFactory settings, NameSource context) {
    this.settings = settings;
    this.context = context;
  }

  @Override
  public Body createBody() {
    // x starts from a value bounded by 80 and 160, with length 40.
    var shapeAngle = new RandomRangeValue(80, 160);
    var anglePositionBuilder = new LinearCurve.Builder(shapeAngle);
    anglePositionBuilder.length = new ConstantValue(40);
    var xCurve = new LinearCurve(anglePositionBuilder);

    // Swing starts at one of four quarter-turn phases.
    var circleXPosition = new ConstantValue(170);
    // With settings.size of 10, this second value is 80; it grows in direct proportion to size.
    var shapeSwingBuilder = new PeriodicCurve.Builder(circleXPosition, new ConstantValue(settings.size * 8));
    shapeSwingBuilder.phase = new RandomChoiceValue(0F, 90F, 180F, 270F);
    // 300F equals the midpoint of the 108 to 492 y ranges used by the other factories.
    shapeSwingBuilder.offset = new ConstantValue(300F);
    var shapeSwing = new PeriodicCurve(shapeSwingBuilder);

    var circleSize = new ConstantValue(20);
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
