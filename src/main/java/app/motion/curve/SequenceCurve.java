/*
 * Delegates to one of its curves: reset sets index from g.h(curves.length - 1) and resets only
 * that curve, which evaluate then reads. Before the first reset, index is 0.
 */
package app.motion.curve;

import app.motion.Curve;
import c.c.a.s.g;

public class SequenceCurve implements Curve {

    public final Curve[] curves;
    public int index;

    public SequenceCurve(Curve... curves) {
        this.curves = curves;
    }

    @Override
    public void reset() {
        index = g.h(curves.length - 1);
        curves[index].reset();
    }

    @Override
    public float evaluate(float time) {
        return curves[index].evaluate(time);
    }

}
