/*
 * Assembles a Body whose primary curve is a ValueCurve from -400 to 650 with a dip of -100, whose
 * yCurve holds a random value from 98 to 502, and whose angle stays at zero. The body renders one
 * rectangle: its width and height both follow one LinearCurve that starts at 4 with rate 1, and
 * its offset is a constant 45. Each createBody call builds a new chain of values, curves and
 * shapes and builds the body on the stored layer.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.ShapeRenderer;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.motion.curve.ValueCurve;
import app.shape.impl.RectangleShape;
import app.shape.pattern.SinglePattern;
import app.motion2.Difficulty;
import app.shape.value.ConstantValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

public class HammerObstacle extends BodyPool
{
  public final NameSource layer;


  /**
   * Only the layer is kept, for the build(layer) call at the end of createBody.
   */
  public HammerObstacle(ObstacleLevelProvider levelBounds, NameSource layer)
  {
    this.layer = layer;
  }


  @Override
  public Body createBody()
  {
    // These three constants are the only inputs to the body's primary curve: start -400, end 650,
    // dip -100.
    ConstantValue holdStart = new ConstantValue(-400);
    ValueCurve.Builder holdBuilder = new ValueCurve.Builder(holdStart);

    holdBuilder.end = new ConstantValue(650);
    holdBuilder.dip = new ConstantValue(-100);

    ValueCurve hold = new ValueCurve(holdBuilder);

    // The range 98..502 is centred on 300 (300 - 98 = 202 = 502 - 300), so the yCurve value lands
    // up to 202 either side of it.
    RandomRangeValue xRange = new RandomRangeValue(98, 502);

    ConstantCurve.Builder xHoldBuilder = new ConstantCurve.Builder(xRange);
    ConstantCurve xHold = new ConstantCurve(xHoldBuilder);


    // Both rectangle dimensions read this one curve instance, which starts at 4 and has rate 1.
    ConstantValue hammerSizeStart = new ConstantValue(4f);
    LinearCurve.Builder hammerSizeBuilder = new LinearCurve.Builder(hammerSizeStart);

    hammerSizeBuilder.rate = new ConstantValue(1f);

    LinearCurve hammerSize = new LinearCurve(hammerSizeBuilder);

    ConstantValue hammerAngle = new ConstantValue(45);

    ConstantCurve.Builder hammerAngleBuilder = new ConstantCurve.Builder(hammerAngle);

    ConstantCurve hammerAngleHold = new ConstantCurve(hammerAngleBuilder);

    // The 35, 35 given here are followed by width and height being set to hammerSize and offset to
    // the constant 45 curve.
    RectangleShape.Builder rectangleBuilder = new RectangleShape.Builder(35, 35);

    rectangleBuilder.width = hammerSize;
    rectangleBuilder.height = hammerSize;
    rectangleBuilder.offset = hammerAngleHold;

    RectangleShape rectangle = new RectangleShape(rectangleBuilder);

    SinglePattern.Builder rectRenderBuilder = new SinglePattern.Builder(rectangle);

    ShapeRenderer square = rectRenderBuilder.build();

    Body.Builder hammerBuilder = new Body.Builder(hold);

    // The random range drives yCurve while the angle stays at zero.
    hammerBuilder.yCurve = xHold;
    hammerBuilder.angleCurve = new ConstantCurve(new ConstantCurve.Builder(ValueConstants.ZERO));
    hammerBuilder.sink = square;
    hammerBuilder.anchor = Difficulty.AGRESSIVE;

    return hammerBuilder.build(layer);
  }
}
