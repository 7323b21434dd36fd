/*
 * Defines an achievement that unlocks when a chosen Medal level has been earned in at least a
 * required number of different worlds. Progress comes from the tracker's per-world scores rather
 * than from the current snapshot. The description is built once in the constructor.
 */
package app.achievement.rule;

import app.game.ProgressTracker;
import app.achievement.Achievement;
import app.achievement.StandardAchievement;
import app.achievement.UnlockTarget;
import app.achievement2.Medal;
import app.game.play.LevelSnapshot;

import com.fennorio.dtp2.achievement.AchievementDefinition;
import com.fennorio.dtp2.world.World;

import java.util.Locale;

public class MedalWorldsAchievement implements Achievement {
    public final StandardAchievement base;
    public final Medal level;
    public final int requiredWorlds;

    public MedalWorldsAchievement(AchievementDefinition definition, Medal level, int requiredWorlds, UnlockTarget reward) {
        // The medal's description text is placed into the sentence, so the wording follows
        // whichever Medal constant is passed in.
        String description = String.format(Locale.ENGLISH, "Win a %s Medal in %d different Worlds", level.description, requiredWorlds);
        this.base = new StandardAchievement(definition, description, reward);
        this.level = level;
        this.requiredWorlds = requiredWorlds;
    }

    @Override
    public void setUnlocked(boolean unlocked) {
        base.unlocked = unlocked;
    }

    /**
     * Ignores the snapshot. It counts how many of the first nine World constants have a tracker
     * score of at least 1 for this medal level.
     */
    @Override
    public boolean checkUnlock(LevelSnapshot snapshot, ProgressTracker tracker) {
        int counter = 0;
        World[] worlds = World.values();

        // Only indices 0 to 8 of World.values() are checked, so any constant after the ninth never
        // counts.
        for(int i = 0; i < 9; ++i) {
            int score = tracker.getWorldScore(worlds[i], level);
            if (score >= 1) {
                ++counter;
            }
        }

        // Example: with requiredWorlds 3 and scores of 1 or more in worlds 0, 2 and 5, counter
        // ends at 3 and the method returns true. A requiredWorlds of 0 or less passes with no
        // medals at all.
        return counter >= requiredWorlds;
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
