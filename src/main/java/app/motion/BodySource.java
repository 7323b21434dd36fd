/*
 * Supplies a Body on each obtain call; BodyPool implements it here.
 */
package app.motion;

public interface BodySource {

    Body obtain();
}
