/*
 * Empty marker interface; it declares no methods or constants.
 */
package app.games;

public abstract interface GameMarker
{
}
