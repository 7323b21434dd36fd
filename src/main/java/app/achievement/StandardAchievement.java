/*
 * Holds a fixed definition, description and reward, plus an unlocked flag that starts false.
 * checkUnlock always returns false, so the flag changes only through setUnlocked, for example when
 * AchievementManager.register copies in the saved state. Subclasses can replace that check.
 */
package app.achievement;

import app.game.ProgressTracker;
import app.game.play.LevelSnapshot;

import com.fennorio.dtp2.achievement.AchievementDefinition;

public class StandardAchievement implements Achievement {

    public final AchievementDefinition definition;
    public final String description;
    public final UnlockTarget reward;
    public boolean unlocked;

    public StandardAchievement(AchievementDefinition definition, String description, UnlockTarget reward) {
        this.definition = definition;
        this.description = description;
        this.reward = reward;
        unlocked = false;
    }

    @Override
    public boolean checkUnlock(LevelSnapshot levelSnapshot, ProgressTracker tracker) {
        return false;
    }

    @Override
    public boolean isUnlocked() {
        return unlocked;
    }

    @Override
    public void setUnlocked(boolean unlocked) {
        this.unlocked = unlocked;
    }

    @Override
    public boolean isAvailable() {
        // Availability is not stored on this object; it is read from the definition's getSecret
        // value on every call.
        return definition.getSecret();
    }

    @Override
    public AchievementDefinition getDefinition() {
        return definition;
    }

    @Override
    public UnlockTarget getReward() {
        return reward;
    }

    @Override
    public String getDescription() {
        return description;
    }

}
