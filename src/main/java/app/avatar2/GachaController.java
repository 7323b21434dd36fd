/*
 * Runs one gacha session. The constructor copies the services it needs from GameContext once. open
 * builds a fresh roll screen whose listener points back here, so slot taps and ad callbacks can
 * reach those services. Slot taps later store their unlock popup in resultScreen. onOpen then
 * closes these two popups one at a time.
 */
package app.avatar2;

import app.game.AdManager;
import app.game.EffectPlayer;
import app.game.Game;
import app.game.GameContext;
import app.game.ProgressTracker;
import app.achievement.UnlockableRegistry;
import app.achievement.sync.AchievementSync;
import app.achievement2.LevelKey;
import game.avatar.AvatarStyleManager;
import app.game.hud.PopupTransition;
import game.effects.Effect;
import game.prefs.Preferences;
import com.fennorio.dtp2.achievement.UnlockableType;

public class GachaController {

    public final GameContext game;
    public final LevelKey profile;

    public final ProgressTracker session;
    public final EffectPlayer rewards;
    public final Game stage;
    public final UnlockableRegistry inventory;
    public final AdManager adManager;
    public final AvatarStyleManager rewardBuilder;
    public final AchievementSync achievements;
    public final Preferences analytics;
    public final Effect metrics;

    /**
     * Set from outside and null until then; told when the balance changes and when a prize popup
     * opens.
     */
    public ResultListener listener;
    public GachaRollScreen roll;
    public UnlockPopup resultScreen;

    public GachaController(GameContext game, LevelKey profile) {
        this.game = game;
        this.profile = profile;
        this.session = game.progressTracker;
        this.rewards = game.effects;
        this.stage = game.game;
        this.inventory = game.unlockables;
        this.adManager = game.adManager;
        this.rewardBuilder = game.avatarStyles;
        this.achievements = game.achievementSync;
        this.analytics = game.analytics;
        this.metrics = game.sharer;
    }

    /**
     * Returns true when a popup took the call. While either transition is running nothing else
     * happens. Otherwise a finished result popup is hidden before a finished roll screen, so one
     * call closes only the topmost one. False means neither popup is showing.
     */
    public boolean onOpen() {
        if (PopupTransition.isRunning(roll) || PopupTransition.isRunning(resultScreen)) {
            return true;
        } else if (PopupTransition.isDone(resultScreen)) {
            resultScreen.hide();
            return true;
        } else if (PopupTransition.isDone(roll)) {
            roll.hide();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Each call replaces roll with a new screen built from the current balance, from whether skin,
     * colour and trail each still have locked items, and from ad availability.
     */
    public void open(c.c.a.u.a.h screenStage, boolean primary) {
        // roll screen
        this.roll = new GachaRollScreen(
                stage,
                this.rewards,
                screenStage,
                session.getCheatValue(),
                inventory.getLockedCount(UnlockableType.SKIN) > 0,
                inventory.getLockedCount(UnlockableType.COLOR) > 0,
                inventory.getLockedCount(UnlockableType.TRAIL) > 0,
                adManager.isAvailable(true));
        // rollListener must be set before show, because slot and ad taps cast it to OpenCallback
        // to reach this controller.
        roll.rollListener = new OpenCallback(this, screenStage, primary);
        roll.show();
    }

    /** Leaves the unlock popup for the world select screen. */
    public void goBack() {
        game.setScreen(ScreenType.WORLD_SELECTION_SCREEN);
    }

    /**
     * Callback
     */
    public interface ResultListener {

        /**
         * Triggered when a prize popup is opened.
         */
        void onOpen();

        /**
         * Triggered after the gem count has changed.
         */
        void onClose();
    }

}
