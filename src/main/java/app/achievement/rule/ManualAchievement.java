/*
 * Defines an achievement with a caller-supplied description that no snapshot can unlock. It
 * becomes unlocked only when something calls setUnlocked(true). All state lives in the wrapped
 * StandardAchievement.
 */
package app.achievement.rule;

import app.game.ProgressTracker;
import app.achievement.Achievement;
import app.achievement.StandardAchievement;
import app.achievement.UnlockTarget;
import app.game.play.LevelSnapshot;

import com.fennorio.dtp2.achievement.AchievementDefinition;

public class ManualAchievement implements Achievement {
    public final StandardAchievement base;

    public ManualAchievement(AchievementDefinition definition, String description, UnlockTarget reward) {
        this.base = new StandardAchievement(definition, description, reward);
    }

    /**
     * This setter is the only path to an unlocked state, because checkUnlock never reports
     * success.
     */
    @Override
    public void setUnlocked(boolean unlocked) {
        base.unlocked = unlocked;
    }

    /**
     * Always returns false, whatever the snapshot or tracker contains.
     */
    @Override
    public boolean checkUnlock(LevelSnapshot snapshot, ProgressTracker tracker) {
        return false;
    }

    @Override
    public UnlockTarget getReward() {
        return base.reward;
    }

    @Override
    public boolean isUnlocked() {
        return base.unlocked;
    }

    @Override
    public boolean isAvailable() {
        return base.isAvailable();
    }

    @Override
    public AchievementDefinition getDefinition() {
        return base.definition;
    }

    @Override
    public String getDescription() {
        return base.description;
    }
}
