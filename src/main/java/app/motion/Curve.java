/*
 * Time-to-value function; the curves here load their parameters in reset, and evaluate then reads
 * them.
 */
package app.motion;

public interface Curve {

    void reset();

    float evaluate(float time);
}
