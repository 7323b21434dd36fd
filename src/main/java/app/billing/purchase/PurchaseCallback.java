package app.billing.purchase;

import game.slots.Socket;

/**
 * Adds no members of its own, so a purchase controller can be handed around wherever a Socket is
 * expected.
 */
public interface PurchaseCallback extends Socket {
}
