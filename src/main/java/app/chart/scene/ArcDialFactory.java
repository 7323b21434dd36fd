/*
 * Builds one Body per createBody call from newly made curve and value objects. It combines an x
 * curve, a y curve held at a value bounded by 168 and 432, and a rotation curve. The sink is a
 * CirclePattern of TriangleShape copies, and Body.Builder.build receives the NameSource stored in
 * context.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.motion.curve.PeriodicCurve;
import app.shape.impl.TriangleShape;
import app.shape.pattern.CirclePattern;
import app.shape.value.ConstantValue;
import app.shape.value.RandomChoiceValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

public class ArcDialFactory extends BodyPool {

  /**
   * NameSource handed to Body.Builder.build for every body this pool creates.
   */
  public final NameSource context;

  public ArcDialFactory(ObstacleLibrary settings, NameSource context) {
    this.context = context;
  }

  @Override
  public Body createBody() {
    // Periodic curve for the pattern width, built from constants 130 and 6. Its phase is set to a
    // RandomChoiceValue over -45 and 45 before the builder is passed to the PeriodicCurve
    // constructor.
    var arcWidthBuilder = new PeriodicCurve.Builder(
      new ConstantValue(130),
      new ConstantValue(6));
    arcWidthBuilder.phase = new RandomChoiceValue(-45, 45);
    var arcWidth = new PeriodicCurve(arcWidthBuilder);

    var shapeAngle = new ConstantValue(100);
    var anglePositionBuilder = new LinearCurve.Builder(shapeAngle);
    anglePositionBuilder.length = new ConstantValue(160);
    var xCurve = new LinearCurve(anglePositionBuilder);

    // 168 and 432 lie 132 either side of 300.
    var yCurve = new ConstantCurve(new ConstantCurve.Builder(new RandomRangeValue(168, 432)));

    var shapeOffset = new RandomChoiceValue(-20, 20);
    var rotationBuilder = new LinearCurve.Builder(shapeOffset);
    // The rotation starts at -20 or 20 and runs over ANGLE_RANGE, so each body goes either one way
    // or the mirror way.
    rotationBuilder.length = ValueConstants.ANGLE_RANGE;
    var rotation = new LinearCurve(rotationBuilder);

    // A single triangle built from 40F with a constant offset curve of 30. This one shape object
    // is what the pattern receives.
    var tunnelBuilder = new TriangleShape.Builder(40F);
    tunnelBuilder.offset = new ConstantCurve(new ConstantCurve.Builder(new ConstantValue(30)));
    var tunnelShape = new TriangleShape(tunnelBuilder);

    // Four triangles placed around a circle whose width oscillates.
    var pattern = new CirclePattern(new CirclePattern.Builder(tunnelShape, 4, arcWidth));

    // xCurve goes to the Body.Builder constructor, and the y curve, angle curve and sink are
    // assigned as fields before build.
    var bodyBuilder = new Body.Builder(xCurve);
    bodyBuilder.yCurve = yCurve;
    bodyBuilder.angleCurve = rotation;
    bodyBuilder.sink = pattern;
    return bodyBuilder.build(context);
  }
}
