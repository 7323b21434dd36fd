/*
 * Assembles a Body whose primary curve is a ValueCurve from -250 to 300 with a dip of -50, whose
 * yCurve holds a random value from 108 to 492, and whose angle stays at zero. It renders one
 * triangle. The triangle's radius comes from a ConstantCurve over a random value between 0.8 and
 * 1.2, and its offset is a constant -30. Only the layer is stored, and each createBody call builds
 * a new chain of values, curves and shapes.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.ShapeRenderer;
import app.motion.curve.ConstantCurve;
import app.motion.curve.ValueCurve;
import app.shape.impl.TriangleShape;
import app.shape.pattern.SinglePattern;
import app.motion2.Difficulty;
import app.shape.value.ConstantValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

public class SawObstacle extends BodyPool
{

  public final NameSource layer;


  public SawObstacle(ObstaclePatterns levelBounds, NameSource layer)
  {
    this.layer = layer;
  }


  @Override
  public Body createBody()
  {
    // The primary curve's inputs are start -250, end 300 and dip -50.
    ConstantValue riseStart = new ConstantValue(-250);
    ValueCurve.Builder riseBuilder = new ValueCurve.Builder(riseStart);

    riseBuilder.end = new ConstantValue(300);
    riseBuilder.dip = new ConstantValue(-50);

    ValueCurve rise = new ValueCurve(riseBuilder);

    // The range 108..492 is centred on 300, 192 either side of it, a band 20 narrower than
    // HammerObstacle's 98..502.
    RandomRangeValue xRange = new RandomRangeValue(108, 492);
    ConstantCurve.Builder xRuler = new ConstantCurve.Builder(xRange);

    ConstantCurve xRule = new ConstantCurve(xRuler);
    RandomRangeValue spinning = new RandomRangeValue(.8f, 1.2f);

    ConstantCurve.Builder twirl = new ConstantCurve.Builder(spinning);

    ConstantCurve twirly = new ConstantCurve(twirl);
    ConstantValue constAngle = new ConstantValue(-30);

    ConstantCurve.Builder constAngleBuilder = new ConstantCurve.Builder(constAngle);

    ConstantCurve constAngleRule = new ConstantCurve(constAngleBuilder);

    // After construction with 40, the builder's radius is set to the twirly curve and its offset
    // to the constant -30 curve.
    TriangleShape.Builder sawBuilder = new TriangleShape.Builder(40);

    sawBuilder.radius = twirly;
    sawBuilder.offset = constAngleRule;

    TriangleShape saw = new TriangleShape(sawBuilder);

    SinglePattern.Builder singleSaw = new SinglePattern.Builder(saw);

    ShapeRenderer sawShape = singleSaw.build();

    // rise becomes the body's primary curve. The lines below set the rest of the body, and
    // build(layer) builds it on the stored layer.
    Body.Builder bodyBuilder = new Body.Builder(rise);

    // The random range drives yCurve while the angle stays at zero, the same layout as
    // HammerObstacle.
    bodyBuilder.yCurve = xRule;
    bodyBuilder.angleCurve = new ConstantCurve(new ConstantCurve.Builder(ValueConstants.ZERO));
    bodyBuilder.sink = sawShape;
    bodyBuilder.anchor = Difficulty.AGRESSIVE;

    return bodyBuilder.build(layer);
  }
}
