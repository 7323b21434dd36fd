/*
 * Builds a circle obstacle on each createBody call. It uses a constant movement value from a
 * RandomRangeValue of 50 to 100 and a mirrored WaveCurve for y, and holds the angle at zero. The
 * value 30 is one shared ConstantValue: it sets the circle's size curve and also feeds the wave's
 * offset through a CachedValue. The body gets Difficulty.AGRESSIVE as its anchor and is named by
 * obstacleType.
 */
package app.chart.scene;

import app.motion2.Difficulty;
import app.motion.Body;
import app.motion.BodyPool;
import app.motion.NameSource;
import app.motion.ShapeRenderer;
import app.motion.curve.ConstantCurve;
import app.motion.curve.WaveCurve;
import app.shape.pattern.SinglePattern;
import app.shape.impl.CircleShape;
import app.shape.value.CachedValue;
import app.shape.value.ConstantValue;
import app.shape.value.RandomRangeValue;
import app.shape.value.ValueConstants;

public class PendulumObstacle extends BodyPool
{
    public final NameSource obstacleType;

    public PendulumObstacle( ObstacleCatalog catalog, NameSource obstacleType )
    {
        this.obstacleType = obstacleType;
    }

    @Override
    public Body createBody()
    {
        ConstantCurve movement = new ConstantCurve( new ConstantCurve.Builder( new RandomRangeValue( 50, 100 ) ) );

        // The same ConstantValue instance is used for both the size curve and the wave offset, so
        // both start from the same 30.
        ConstantValue value30 = new ConstantValue( 30 );
        ConstantCurve sizeCurve = new ConstantCurve( new ConstantCurve.Builder( value30 ) );

        // The wave's first value comes from a RandomRangeValue of 15 to 420, and -150 and 88 are
        // passed to the builder as given.
        WaveCurve.Builder waveBuilder = new WaveCurve.Builder( new RandomRangeValue( 15, 420 ), -150, 88 );
        waveBuilder.offset = new CachedValue( value30 );
        // Offset and mirrored are set before the WaveCurve is built from this builder, so the
        // curve is made with both settings.
        waveBuilder.mirrored = true;
        WaveCurve yCurve = new WaveCurve( waveBuilder );

        ShapeRenderer sink = new SinglePattern.Builder(
            new CircleShape( new CircleShape.Builder( sizeCurve ) ) ).build();

        Body.Builder body = new Body.Builder( movement );
        body.yCurve = yCurve;
        body.angleCurve = new ConstantCurve( new ConstantCurve.Builder( ValueConstants.ZERO ) );
        body.sink = sink;
        // Of the three files' obstacle classes, only this one sets an anchor, and it uses the
        // Difficulty type imported from app.motion2.
        body.anchor = Difficulty.AGRESSIVE;
        return body.build( obstacleType );
    }
}
