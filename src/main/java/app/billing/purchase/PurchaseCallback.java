package app.billing.purchase;

import game.slots.Socket;

/**
 * A purchase controller, handed around wherever a Socket is expected; refresh starts billing.
 */
public interface PurchaseCallback extends Socket {
    void refresh();
}
