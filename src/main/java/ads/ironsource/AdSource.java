/*
 * Declares no members of its own and only extends Hub.
 */
package ads.ironsource;

import game.callbacks.Hub;

public interface AdSource extends Hub {
}
