/*
 * Declares an empty Marker interface with no methods or constants.
 */
package game.markers;

public interface Marker {
}
