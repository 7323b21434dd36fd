/*
 * Declares an empty Hook interface with no methods or constants.
 */
package game.hooks;

public interface Hook {
}
