/*
 * An item that can be locked or unlocked and reports its UnlockableType.
 */
package app.achievement;

import com.fennorio.dtp2.achievement.UnlockableType;

public interface Unlockable {
    public UnlockableType getType();
}
