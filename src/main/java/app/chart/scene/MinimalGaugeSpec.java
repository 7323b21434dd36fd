/*
 * Supplies a body pool with bodies that each draw a single rectangle. createBody builds all curves
 * anew on every call: the Body builder gets a linear curve of 50 with a zero start, y starts at
 * 300 and moves by a random -90 to 90, the angle curve picks 90 or -90, and the anchor is set
 * before style goes to the build.
 */
package app.chart.scene;

import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.ShapeRenderer;
import app.motion.curve.LinearCurve;
import app.shape.pattern.SinglePattern;
import app.shape.impl.RectangleShape;
import app.motion2.Difficulty;
import app.shape.value.RandomChoiceValue;
import app.shape.value.ConstantValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

public class MinimalGaugeSpec extends BodyPool {

  public final NameSource style;

  public MinimalGaugeSpec(ObstaclePatterns os, NameSource style) {
    this.style = style;
  }

  @Override
  public Body createBody() {
    LinearCurve.Builder goBuilder = new LinearCurve.Builder(new ConstantValue(50f));
    goBuilder.start = ValueConstants.ZERO;
    LinearCurve go = new LinearCurve(goBuilder);
    LinearCurve.Builder oyBuilder = new LinearCurve.Builder(new RandomRangeValue(-90f, 90f));
    // A range from 300 to 300 has one possible value, so every body starts at y 300.
    oyBuilder.start = new RandomRangeValue(300f, 300f);
    LinearCurve oy = new LinearCurve(oyBuilder);
    LinearCurve.Builder oxBuilder = new LinearCurve.Builder(new ConstantValue(4f));
    oxBuilder.scale = new RandomRangeValue(0.5f, 1.5f);
    oxBuilder.start = ValueConstants.ZERO;
    LinearCurve ox = new LinearCurve(oxBuilder);
    RectangleShape.Builder sizeBuilder = new RectangleShape.Builder(40f, 40f);
    // Width and height both read the same curve object, whose scale is drawn between 0.5 and 1.5,
    // in place of the 40 by 40 given to the builder.
    sizeBuilder.width = ox;
    sizeBuilder.height = ox;
    RectangleShape size = new RectangleShape(sizeBuilder);
    LinearCurve r1 = new LinearCurve(new LinearCurve.Builder(new RandomChoiceValue(90f, -90f)));
    ShapeRenderer fn = new SinglePattern.Builder(size).build();
    Body.Builder body = new Body.Builder(go);
    body.anchor = Difficulty.AGRESSIVE;
    body.angleCurve = r1;
    body.yCurve = oy;
    body.sink = fn;
    return body.build(style);
  }
}
