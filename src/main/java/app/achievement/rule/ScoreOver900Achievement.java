/*
 * Defines an achievement with the fixed OVER_9000 definition that unlocks when the saved score for
 * the NAPPA skin exceeds 900. The value is read from the tracker's save data, not from the
 * finished level's snapshot.
 */
package app.achievement.rule;

import app.game.ProgressTracker;
import app.achievement.Achievement;
import app.achievement.StandardAchievement;
import app.achievement.UnlockTarget;
import app.game.play.LevelSnapshot;

import com.fennorio.dtp2.achievement.AchievementDefinition;
import com.fennorio.dtp2.avatar.AvatarSkin;

public class ScoreOver900Achievement implements Achievement {
    private static final int TARGET_SCORE = 900;
    /**
     * The title of AvatarSkin.NAPPA is read once, when the class is initialised.
     */
    public static final String DESCRIPTION = "Score Over " + TARGET_SCORE + " points using " + AvatarSkin.NAPPA.getTitle();

    public final StandardAchievement base;

    public ScoreOver900Achievement(UnlockTarget reward) {
        this.base = new StandardAchievement(AchievementDefinition.OVER_9000, DESCRIPTION, reward);
    }

    @Override
    public void setUnlocked(boolean unlocked) {
        base.unlocked = unlocked;
    }

    /**
     * The comparison is strict: a saved score of 900 fails and 901 passes.
     */
    @Override
    public boolean checkUnlock(LevelSnapshot snapshot, ProgressTracker tracker) {
        // Reads the stored NAPPA score through tracker.save.saveGame, so the snapshot argument
        // plays no part.
        return tracker.save.saveGame.getNappaScore() > TARGET_SCORE;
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
