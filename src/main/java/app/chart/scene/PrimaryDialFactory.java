/*
 * Builds a body whose sink is a GridPattern of one CircleShape sized by a repeating SpringCurve. A
 * second SpringCurve, with no repeat set, serves as the body's angle curve. Both springs read
 * settings.size when createBody runs. The anchor is Difficulty.AGRESSIVE, and build uses context.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.curve.ConstantCurve;
import app.motion.curve.LinearCurve;
import app.motion.curve.SpringCurve;
import app.motion2.Difficulty;
import app.shape.impl.CircleShape;
import app.shape.pattern.GridPattern;
import app.shape.value.ConstantValue;
import app.shape.value.RandomChoiceValue;
import app.shape.value.RandomRangeValue;

public class PrimaryDialFactory extends BodyPool {

  public final ObstacleFactory settings;
  public final NameSource context;

  public PrimaryDialFactory(ObstacleFactory settings, NameSource context) {
    this.settings = settings;
    this.context = context;
  }

  @Override
  public Body createBody() {
    // The constant 60 is wrapped once, and the same speedCurve object is passed as both of the
    // last two arguments of GridPattern.Builder.of.
    var speedValue = new ConstantValue(60);
    var speedCurve = new ConstantCurve(new ConstantCurve.Builder(speedValue));
    var shapeAngle = new RandomRangeValue(-50, 50);
    var anglePositionBuilder = new LinearCurve.Builder(shapeAngle);
    anglePositionBuilder.length = new ConstantValue(100);
    var xCurve = new LinearCurve(anglePositionBuilder);

    // The 3F factor makes these float bounds: 108F and 492F.
    var yPosition = new RandomRangeValue(36 * 3F, 164 * 3F);
    var yCurve = new ConstantCurve(new ConstantCurve.Builder(yPosition));

    // Circle radius springs between half the dial size on either side.
    var circleRadius = new ConstantValue(15);
    // With settings.size of 40, both size values are 20F. Dividing by 2F keeps an odd size such as
    // 41 at 20.5F instead of truncating it to 20.
    var oddPulseBuilder = new SpringCurve.Builder(
      circleRadius, new ConstantValue(settings.size / 2F), new ConstantValue(settings.size / 2F)
    );
    oddPulseBuilder.repeat = true;
    oddPulseBuilder.offset = new ConstantValue(5);
    var oddPulseRadius = new SpringCurve(oddPulseBuilder);
    // Unlike oddPulseBuilder, this builder leaves repeat and offset at their defaults. It uses the
    // full settings.size, and the resulting curve becomes the body's angle curve.
    var pulseRadius = new SpringCurve(new SpringCurve.Builder(
      new RandomChoiceValue(-45, 45), new ConstantValue(settings.size), new ConstantValue(settings.size)
    ));

    // Pulsing circles laid out in a 3x3 grid.
    var pulseCircle = new CircleShape(new CircleShape.Builder(oddPulseRadius));
    var grid = new GridPattern(GridPattern.Builder.of(pulseCircle, 3, 3, speedCurve, speedCurve));

    var bodyBuilder = new Body.Builder(xCurve);
    bodyBuilder.yCurve = yCurve;
    bodyBuilder.angleCurve = pulseRadius;
    bodyBuilder.sink = grid;
    bodyBuilder.anchor = Difficulty.AGRESSIVE;
    return bodyBuilder.build(context);
  }
}
