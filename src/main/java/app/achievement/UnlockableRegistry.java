package app.achievement;

import app.game.SaveManager;

import c.c.a.v.a_2;

import com.fennorio.dtp2.achievement.UnlockableType;

/**
 * Groups unlockables into locked and unlocked fields per type, while the save remains the record
 * of unlock state.
 */
public class UnlockableRegistry {

    public final SaveManager game;

    public final a_2<Unlockable> unlockedKind1;
    public final a_2<Unlockable> unlockedKind0;
    public final a_2<Unlockable> unlockedKind2;
    public final a_2<Unlockable> lockedKind1;
    public final a_2<Unlockable> lockedKind0;
    public final a_2<Unlockable> lockedKind2;

    public UnlockableRegistry(SaveManager game) {
        this.game = game;
        unlockedKind1 = new a_2<>();
        unlockedKind0 = new a_2<>();
        unlockedKind2 = new a_2<>();
        lockedKind1 = new a_2<>();
        lockedKind0 = new a_2<>();
        lockedKind2 = new a_2<>();
    }

    public final a_2<Unlockable> getLockedList(UnlockableType type) {
        // Mapping is by ordinal: 0 to Kind0, 1 to Kind1, 2 to Kind2. Reordering UnlockableType
        // changes the mapping, and any fourth constant throws.
        switch (type.ordinal()) {
            case 0:
                return lockedKind0;
            case 1:
                return lockedKind1;
            case 2:
                return lockedKind2;
            default:
                throw new IllegalArgumentException("Unhandled unlockable type: " + type);
        }
    }


    public final a_2<Unlockable> getUnlockedList(UnlockableType type) {
        switch (type.ordinal()) {
            case 0:
                return unlockedKind0;
            case 1:
                return unlockedKind1;
            case 2:
                return unlockedKind2;
            default:
                throw new IllegalArgumentException("Unhandled unlockable type: " + type);
        }
    }

    /**
     * Counts what was sorted into the locked field, not what the save currently reports.
     */
    public int getLockedCount(UnlockableType type) {
        return getLockedList(type).b;
    }

    /**
     * Reads the save directly, so the answer is independent of which field holds the item.
     */
    public boolean isLocked(Unlockable folder) {
        return !game.saveGame.isUnlocked(folder);
    }

    /**
     * Only the save is updated. The item is not moved between the locked and unlocked fields here.
     */
    public void unlock(Unlockable folder) {
        game.saveGame.setUnlocked(folder, true);
    }

}
