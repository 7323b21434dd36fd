/*
 * Declares an empty Effect interface, carrying no methods or constants.
 */
package game.effects;

public interface Effect {
}
