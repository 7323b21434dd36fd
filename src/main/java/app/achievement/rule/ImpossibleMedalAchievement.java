/*
 * Defines an achievement tied to one World that unlocks when a level in that world ends with a
 * silver or gold Impossible medal. The constructor fills the description template with the world's
 * colour key and text. A StandardAchievement holds the description, reward and unlocked flag.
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

public class ImpossibleMedalAchievement implements Achievement {
    /**
     * Square-bracket segments wrap the silver and gold tier names and the world text, and each
     * segment is closed by "[]". The two %s placeholders take the world's colour key and then its
     * text, in that order.
     */
    public static final String MEDAL_FORMAT =
        "Win a [" + Medal.MedalTier.SILVER.title + "]"+ Medal.MedalTier.SILVER.name + "[] or ["
            + Medal.MedalTier.GOLD.title + "]" + Medal.MedalTier.GOLD.name + "[] Impossible Mode Medal in [%s]%s[]";
    public final StandardAchievement base;
    public final World world;

    public ImpossibleMedalAchievement(AchievementDefinition definition, World world, UnlockTarget unlockable) {
        String description = String.format(Locale.ENGLISH, MEDAL_FORMAT, world.getColorKey(), world.getText());
        this.base = new StandardAchievement(definition, description, unlockable);
        this.world = world;
    }

    @Override
    public void setUnlocked(boolean unlocked) {
        base.unlocked = unlocked;
    }

    /**
     * Both conditions must hold. A gold Impossible medal in another world fails, and any
     * non-Impossible medal in this world also fails.
     */
    @Override
    public boolean checkUnlock(LevelSnapshot snapshot, ProgressTracker tracker) {
        // Worlds are compared by reference, so the snapshot's level must point at the same World
        // instance that was passed to the constructor.
        return snapshot.level.world == world
            && (snapshot.medal == Medal.GOLD_IMPOSSIBLE || snapshot.medal == Medal.SILVER_IMPOSSIBLE);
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
