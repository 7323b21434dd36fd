/*
 * Groups two empty nested interfaces, Socket and Slot, with no members.
 */
package game.slots;

public interface Slots {
    public interface Socket {

    }

    public interface Slot {

    }

}
