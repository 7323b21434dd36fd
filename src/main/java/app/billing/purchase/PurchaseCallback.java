package app.billing.purchase;

import game.slots.Slots;

/**
 * A purchase controller, handed around wherever Slots are expected; refresh starts billing.
 */
public interface PurchaseCallback extends Slots {
    void refresh();
}
