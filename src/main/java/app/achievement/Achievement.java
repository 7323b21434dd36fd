/*
 * Contract for one achievement: deciding unlocks from a level snapshot and progress tracker,
 * holding unlocked state, and exposing its definition, reward and description.
 */
package app.achievement;

import app.game.ProgressTracker;
import app.game.play.LevelSnapshot;

import com.fennorio.dtp2.achievement.AchievementDefinition;

public interface Achievement {

    boolean checkUnlock(LevelSnapshot levelSnapshot, ProgressTracker tracker);

    boolean isUnlocked();

    void setUnlocked(boolean unlocked);

    boolean isAvailable();

    AchievementDefinition getDefinition();

    UnlockTarget getReward();

    String getDescription();

}
