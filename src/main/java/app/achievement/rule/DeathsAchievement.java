/*
 * Defines an achievement that unlocks once the snapshot's games-played count reaches a fixed
 * threshold. Shared state (definition, description, reward, unlocked flag) lives in a
 * StandardAchievement, and each Achievement method reads or writes that object.
 */
package app.achievement.rule;

import app.game.ProgressTracker;
import app.achievement.Achievement;
import app.achievement.StandardAchievement;
import app.achievement.UnlockTarget;
import app.game.play.LevelSnapshot;

import com.fennorio.dtp2.achievement.AchievementDefinition;

import java.util.Locale;

public class DeathsAchievement implements Achievement {
    /**
     * Holds the definition, the formatted description, the reward and the mutable unlocked flag
     * that every getter below reads.
     */
    public final StandardAchievement base;
    public final int deathCount;

    public DeathsAchievement(AchievementDefinition definition, int deathCount, UnlockTarget reward) {
        // Locale.ENGLISH keeps the digits in the description the same on every device locale.
        String description = String.format(Locale.ENGLISH, "Die %d times", deathCount);
        this.base = new StandardAchievement(definition, description, reward);
        this.deathCount = deathCount;
    }

    @Override
    public void setUnlocked(boolean unlocked) {
        base.unlocked = unlocked;
    }

    /**
     * Ignores the tracker and compares only snapshot.gamesPlayed. With deathCount 10, a value of 9
     * returns false and 10 returns true, because the check is inclusive.
     */
    @Override
    public boolean checkUnlock(LevelSnapshot snapshot, ProgressTracker tracker) {
        return snapshot.gamesPlayed >= deathCount;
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
