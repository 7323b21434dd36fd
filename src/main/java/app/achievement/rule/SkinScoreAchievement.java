/*
 * Defines an achievement that unlocks when a single game, played with one particular avatar skin,
 * reaches a minimum score. The constructor builds the description from the score and the skin
 * title. The check uses only the snapshot of the level that just ended.
 */
package app.achievement.rule;

import app.game.ProgressTracker;
import app.achievement.Achievement;
import app.achievement.StandardAchievement;
import app.achievement.UnlockTarget;
import app.game.play.LevelSnapshot;

import com.fennorio.dtp2.achievement.AchievementDefinition;
import com.fennorio.dtp2.avatar.AvatarSkin;

import java.util.Locale;

public class SkinScoreAchievement implements Achievement {
    public final StandardAchievement base;

    public final int minScore;
    public final AvatarSkin skin;

    public SkinScoreAchievement(AchievementDefinition definitions, int minScore, AvatarSkin skin, UnlockTarget reward) {
        // The skin title is read once here, so the description will not follow any later change to
        // that title.
        String description = String.format(Locale.ENGLISH, "Score %d or more in one game with %s", minScore, skin.getTitle());
        this.base = new StandardAchievement(definitions, description, reward);
        this.minScore = minScore;
        this.skin = skin;
    }

    @Override
    public void setUnlocked(boolean unlocked) {
        base.unlocked = unlocked;
    }

    /**
     * A different skin fails even if the score is met.
     */
    @Override
    public boolean checkUnlock(LevelSnapshot snapshot, ProgressTracker tracker) {
        // Skins are compared by reference. The score check is inclusive: with minScore 500, a
        // score of 500 passes and 499 fails.
        return snapshot.skin == skin && snapshot.score >= minScore;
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
