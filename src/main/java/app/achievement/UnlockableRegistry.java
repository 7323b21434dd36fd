/*
 * Keeps a locked list and an unlocked list for each of three unlockable types;
 * AchievementManager.populate fills them. It also answers lock state from the save. isLocked and
 * unlock read and write only the save and never the lists, so after unlock the lists can disagree
 * with the save.
 */
package app.achievement;

import app.game.SaveManager;

import c.c.a.v.a_2;

import com.fennorio.dtp2.achievement.UnlockableType;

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
        // COLOR maps to Kind0, SKIN to Kind1 and TRAIL to Kind2; any fourth constant throws.
        switch (type) {
            case COLOR:
                return lockedKind0;
            case SKIN:
                return lockedKind1;
            case TRAIL:
                return lockedKind2;
            default:
                throw new IllegalArgumentException("Unhandled unlockable type: " + type);
        }
    }


    /**
     * Uses the same type-to-list mapping as getLockedList and throws the same exception for any
     * other type.
     */
    public final a_2<Unlockable> getUnlockedList(UnlockableType type) {
        switch (type) {
            case COLOR:
                return unlockedKind0;
            case SKIN:
                return unlockedKind1;
            case TRAIL:
                return unlockedKind2;
            default:
                throw new IllegalArgumentException("Unhandled unlockable type: " + type);
        }
    }

    /**
     * Reads the list's b field, not the save, so the result reflects how populate sorted the
     * items.
     */
    public int getLockedCount(UnlockableType type) {
        return getLockedList(type).b;
    }

    /**
     * Missing an unlock in the save counts as locked.
     */
    public boolean isLocked(Unlockable folder) {
        return !game.saveGame.isUnlocked(folder);
    }

    public void unlock(Unlockable folder) {
        game.saveGame.setUnlocked(folder, true);
    }

}
