/*
 * Builds the achievement catalog and sorts every avatar skin, color and trail into the
 * UnlockableRegistry's locked and unlocked lists. register copies each achievement's unlocked
 * state from the save and files it by definition. populate registers the fixed set, then indexes
 * the achievements by the item each one rewards, and isAvailable and isUnavailable read that
 * index. Items that no achievement rewards are sorted by their saved unlock state. Both steps read
 * game.saveGame, so the save must be loaded before populate runs.
 */
package app.achievement;

import app.game.ProgressTracker;
import app.game.SaveManager;
import app.achievement.rule.DeathsAchievement;
import app.achievement.rule.ImpossibleMedalAchievement;
import app.achievement.rule.ManualAchievement;
import app.achievement.rule.MedalWorldsAchievement;
import app.achievement.rule.ScoreOver900Achievement;
import app.achievement.rule.SkinScoreAchievement;
import game.avatar.AvatarStyleManager;
import app.achievement2.Medal;
import game.prefs.Preferences;

import c.c.a.v.a_2;
import c.c.a.v.w;
import c.c.a.v.y;

import com.fennorio.dtp2.achievement.AchievementDefinition;
import com.fennorio.dtp2.avatar.AvatarColor;
import com.fennorio.dtp2.avatar.AvatarSkin;
import com.fennorio.dtp2.avatar.AvatarTrail;
import com.fennorio.dtp2.world.World;

public class AchievementManager {

    public final SaveManager game;
    public final ProgressTracker session;
    public final AvatarStyleManager profile;
    public final Preferences preferences;

    /**
     * Filled by register and keyed by each achievement's definition; populate walks it to build
     * achievementsByUnlockable.
     */
    public final y<AchievementDefinition, Achievement> achievementsByDefinition;
    /**
     * Keyed by the unlockable an achievement rewards, so each reward item leads back to the
     * achievement that grants it.
     */
    public final w<Unlockable, Achievement> achievementsByUnlockable;
    public final a_2<AchievementDefinition> definitions;
    public final UnlockableRegistry unlockables;

    public AchievementManager(SaveManager game, ProgressTracker session, AvatarStyleManager profile,
                              Preferences preferences, UnlockableRegistry unlockables) {
        this.game = game;
        this.session = session;
        this.profile = profile;
        this.preferences = preferences;
        this.unlockables = unlockables;
        // All three collections start empty; nothing is registered until populate runs.
        achievementsByDefinition = new y<>();
        achievementsByUnlockable = new w<>();
        definitions = new a_2<>();
    }

    /**
     * Copies the saved unlock state for the definition into the achievement before filing it, so a
     * freshly built achievement reflects earlier progress.
     */
    public final void register(Achievement achievement) {
        achievement.setUnlocked(game.saveGame.isUnlocked(achievement.getDefinition()));
        achievementsByDefinition.k(achievement.getDefinition(), achievement);
    }

    public void populate() {
        // Seventeen achievements are registered in total, each rewarding a different skin, so the
        // reverse index below gets one entry per reward. SIXTH_SENSE is given 100 and the XPHERE
        // skin that FASTER_THAN_LIGHT rewards.
        register(new ManualAchievement(AchievementDefinition.FASTER_THAN_LIGHT, "Faster Than Light", new UnlockTarget(AvatarSkin.XPHERE)));
        register(new SkinScoreAchievement(AchievementDefinition.SIXTH_SENSE, 100, AvatarSkin.XPHERE, new UnlockTarget(AvatarSkin.OB2)));
        register(new MedalWorldsAchievement(AchievementDefinition.SILVER_MEDALIST, Medal.SILVER_NORMAL, 4, new UnlockTarget(AvatarSkin.THE_JOKER)));
        register(new MedalWorldsAchievement(AchievementDefinition.BRONZE_MEDALIST, Medal.BRONZE_NORMAL, 4, new UnlockTarget(AvatarSkin.FAT_BAT)));
        register(new DeathsAchievement(AchievementDefinition.DIE_HARD, 1000, new UnlockTarget(AvatarSkin.GHOST)));
        register(new ScoreOver900Achievement(new UnlockTarget(AvatarSkin.SAIYAN)));
        register(new ManualAchievement(AchievementDefinition.DONUT, "Find and Eat a Dounut using " + AvatarSkin.KAWAII.getTitle(), new UnlockTarget(AvatarSkin.DONUT)));
        register(new MedalWorldsAchievement(AchievementDefinition.SUPERHUMAN, Medal.GOLD_IMPOSSIBLE, 5, new UnlockTarget(AvatarSkin.DASHMAN)));

        // One mastery achievement per world listed here, each tied to that world and rewarding its
        // own skin.
        register(new ImpossibleMedalAchievement(AchievementDefinition.UPRISE_MASTERY, World.UPRISE, new UnlockTarget(AvatarSkin.CTHULHU)));
        register(new ImpossibleMedalAchievement(AchievementDefinition.LIGHTSPEED_MASTERY, World.LIGHTSPEED, new UnlockTarget(AvatarSkin.FUGU)));
        register(new ImpossibleMedalAchievement(AchievementDefinition.DANCE_VIOLINS_MASTERY, World.DANCE_VIOLINS, new UnlockTarget(AvatarSkin.NARWHAL)));
        register(new ImpossibleMedalAchievement(AchievementDefinition.MAZE_OF_MAYO_MASTERY, World.MAZE_OF_MAYO, new UnlockTarget(AvatarSkin.STING)));
        register(new ImpossibleMedalAchievement(AchievementDefinition.TECHNO_REACTOR_MASTERY, World.TECHNO_REACTOR, new UnlockTarget(AvatarSkin.CYBERPUNK)));
        register(new ImpossibleMedalAchievement(AchievementDefinition.MILKY_WAYS_MASTERY, World.MILKY_WAYS, new UnlockTarget(AvatarSkin.VIKING)));
        register(new ImpossibleMedalAchievement(AchievementDefinition.STARSHIP_SHOWDOWN_MASTERY, World.STARSHIP_SHOWDOWN, new UnlockTarget(AvatarSkin.MANTIS_SHRIMP)));
        register(new ImpossibleMedalAchievement(AchievementDefinition.CLUTTERFUNK_MASTERY, World.CLUTTERFUNK, new UnlockTarget(AvatarSkin.CUBE)));
        register(new ImpossibleMedalAchievement(AchievementDefinition.DREAM_DASH_MASTERY, World.DREAM_DASH, new UnlockTarget(AvatarSkin.DRAGON)));

        // The reverse index is built after all registrations and before the sorting loops, because
        // isAvailable and isUnavailable read it. Achievements with a null reward are left out.
        w.e_2<Achievement> it = this.achievementsByDefinition.p();
        while (it.hasNext()) {
            Achievement achievement = it.next();
            UnlockTarget reward = achievement.getReward();
            if (reward != null) {
                achievementsByUnlockable.k(reward.unlockable, achievement);
            }
        }

        // Items that are not an achievement reward are sorted into the registry's locked/unlocked lists
        // isAvailable and isUnavailable are both false only for items that no achievement rewards.
        // Skins that are rewards, or locked behind a purchase, stay out of these registry fields.
        for (AvatarSkin skin : AvatarSkin.values()) {
            // Example: XPHERE is a reward, so exactly one of isAvailable or isUnavailable is true
            // and the skin is skipped. A skin that no achievement rewards and that is not
            // IAP-locked goes to lockedKind1 when the save has not unlocked it, else to
            // unlockedKind1.
            if (!isAvailable(skin) && !isUnavailable(skin) && !skin.isIapLocked()) {
                if (unlockables.isLocked(skin)) {
                    unlockables.lockedKind1.a(skin);
                } else {
                    unlockables.unlockedKind1.a(skin);
                }
            }
        }
        // This runs after the loop, so the s call with OVI acts on the list as the loop left it.
        unlockables.unlockedKind1.s(AvatarSkin.OVI, true);

        // Colors and trails are filtered only by isAvailable, with no isUnavailable or purchase
        // check. No reward registered in populate is a color or trail, so every color and every
        // trail is sorted by its saved state.
        for (AvatarColor color : AvatarColor.values()) {
            if (!isAvailable(color)) {
                if (unlockables.isLocked(color)) {
                    unlockables.lockedKind0.a(color);
                } else {
                    unlockables.unlockedKind0.a(color);
                }
            }
        }
        // CYAN and YELLOW get the same s call with true after sorting, just as OVI does for skins.
        unlockables.unlockedKind0.s(AvatarColor.CYAN, true);
        unlockables.unlockedKind0.s(AvatarColor.YELLOW, true);

        for (AvatarTrail trail : AvatarTrail.values()) {
            if (!isAvailable(trail)) {
                if (unlockables.isLocked(trail)) {
                    unlockables.lockedKind2.a(trail);
                } else {
                    unlockables.unlockedKind2.a(trail);
                }
            }
        }
        // NONE and VERTICAL_GRADIENT get the same treatment in the trail lists.
        unlockables.unlockedKind2.s(AvatarTrail.NONE, true);
        unlockables.unlockedKind2.s(AvatarTrail.VERTICAL_GRADIENT, true);
    }

    /**
     * True only when an achievement rewards this item and that achievement's isAvailable is false.
     * An item that nothing rewards gives false.
     */
    public boolean isUnavailable(Unlockable folder) {
        if (achievementsByUnlockable.i(folder) >= 0) {
            return !achievementsByUnlockable.e(folder).isAvailable();
        }
        return false;
    }

    /**
     * Mirror of isUnavailable: true only for a reward item whose achievement reports isAvailable
     * as true. For StandardAchievement that value comes from the definition's getSecret.
     */
    public boolean isAvailable(Unlockable folder) {
        if (achievementsByUnlockable.i(folder) >= 0) {
            return achievementsByUnlockable.e(folder).isAvailable();
        }
        return false;
    }

}
