/*
 * Assembles a body whose sink is a CirclePattern of seven TriangleShape copies and which uses two
 * repeating SpringCurves. One spring drives the triangle offset and the other is the pattern's
 * radius curve. Both springs take settings.size for their second and third values, read when
 * createBody runs. Rotation is held at ValueConstants.ZERO, and the anchor is Difficulty.AGRESSIVE
 * before build uses context.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.motion.curve.SpringCurve;
import app.motion2.Difficulty;
import app.shape.impl.TriangleShape;
import app.shape.pattern.CirclePattern;
import app.shape.value.ConstantValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

public class DualRingFactory extends BodyPool {

  public final ObstacleFactory settings;
  public final NameSource context;

  public DualRingFactory(ObstacleFactory settings, NameSource context) {
    this.settings = settings;
    this.context = context;
  }

  @Override
  public Body createBody() {
    var shapeAngle = new RandomRangeValue(-50, 50);
    var xCurve = new LinearCurve(new LinearCurve.Builder(shapeAngle));

    // 36 * 3 and 164 * 3 evaluate to the bounds 108 and 492.
    var yPosition = new RandomRangeValue(36 * 3, 164 * 3);
    var yCurve = new ConstantCurve(new ConstantCurve.Builder(yPosition));

    var shapeOffset = ValueConstants.ZERO;
    var rotation = new ConstantCurve(new ConstantCurve.Builder(shapeOffset));

    var circleRadius = new ConstantValue(180);
    // Spring from 180 with settings.size passed twice, shifted by -30 and set to repeat. It
    // becomes the triangle builder's offset.
    var pulseRadiusBuilder = new SpringCurve.Builder(
      circleRadius, new ConstantValue(settings.size), new ConstantValue(settings.size));
    pulseRadiusBuilder.offset = new ConstantValue(-30);
    pulseRadiusBuilder.repeat = true;
    var pulseRadius = new SpringCurve(pulseRadiusBuilder);

    var triangleBuilder = new TriangleShape.Builder(50F);
    triangleBuilder.offset = pulseRadius;
    var triangleSize = new TriangleShape(triangleBuilder);

    // The ring of seven triangles also pulses as a whole.
    var pulseRadius2Builder = new SpringCurve.Builder(
      new ConstantValue(60), new ConstantValue(settings.size), new ConstantValue(settings.size)
    );
    pulseRadius2Builder.repeat = true;
    var pulseRadius2 = new SpringCurve(pulseRadius2Builder);

    var pattern = new CirclePattern(new CirclePattern.Builder(triangleSize, 7, pulseRadius2));

    var bodyBuilder = new Body.Builder(xCurve);
    bodyBuilder.yCurve = yCurve;
    bodyBuilder.angleCurve = rotation;
    bodyBuilder.sink = pattern;
    // Among these factories, only this one and PrimaryDialFactory set an anchor.
    bodyBuilder.anchor = Difficulty.AGRESSIVE;
    return bodyBuilder.build(context);
  }
}
