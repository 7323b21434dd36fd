/*
 * Empty type that TrailSmoother implements and TrailModel casts back to TrailSmoother.
 */
package game.trail;

public interface Smoother {
}
