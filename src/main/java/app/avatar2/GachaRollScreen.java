/*
 * Builds and runs the gacha popup. createTable lays out three priced slots under their icons, a
 * balance label, a watch-ad button and an exit button, then fills them through refreshSlots. A
 * slot tap rolls for an item of that category, charges the cost, saves, shows an UnlockPopup and
 * logs an analytics event. An ad tap installs an AdCallback on the ad mediation. Both tap handlers
 * reach the game through rollListener cast to OpenCallback.
 */
package app.avatar2;

import app.game.AdManager;
import app.game.EffectPlayer;
import app.game.Game;
import app.game.ProgressTracker;
import app.achievement.Unlockable;
import app.achievement.UnlockableRegistry;
import app.achievement.sync.AchievementId;
import app.achievement2.UnlockCategory;
import ads.ironsource.AdController;
import app.analytics.FirebaseTracker;
import app.game.hud.HeaderPanel;
import app.game.hud.NumberBadge;
import app.game.hud.PopupTransition;
import app.game.hud.UiFactory;
import app.analytics.AnalyticsTracker;
import game.prefs.Preferences;
import com.fennorio.dtp2.achievement.UnlockableType;
import com.fennorio.dtp2.avatar.AvatarColor;

public class GachaRollScreen extends PopupTransition {

    public final Game gameContext;
    public final EffectPlayer rewardQueue;

    /**
     * Balance that createTable compares against each category's cost. Later balances arrive only
     * through refreshSlots.
     */
    public final int unlockCount;
    public final boolean hasSkin;
    public final boolean hasColor;
    public final boolean hasTrail;
    public final boolean watchAdEnabled;

    public c.c.a.u.a.j.h countLabel;
    public NumberBadge colorSlot;
    public NumberBadge avatarSlot;
    public NumberBadge trailSlot;

    public HeaderPanel watchAdButton;

    /**
     * Both tap handlers cast this to OpenCallback without a type check.
     */
    public RollListener rollListener;

    public GachaRollScreen(Game gameContext, EffectPlayer rewardQueue, c.c.a.u.a.h stage, int unlockCount, boolean hasSkin, boolean hasColor, boolean hasTrail, boolean watchAdEnabled) {
        super(stage, true, Transition.SLIDE_SLOW, Transition.SLIDE_FAST);
        this.gameContext = gameContext;
        this.rewardQueue = rewardQueue;
        this.unlockCount = unlockCount;
        this.hasSkin = hasSkin;
        this.hasColor = hasColor;
        this.hasTrail = hasTrail;
        this.watchAdEnabled = watchAdEnabled;
    }

    @Override
    public c.c.a.u.a.j.s createTable() {
        final Game game = this.gameContext;

        final c.c.a.u.a.j.b0 root = new c.c.a.u.a.j.b0("", new c.c.a.u.a.j.b0.d_2(
                game.mediumFont,
                c.c.a.q.a_2.a,
                game.colorDrawable(c.c.a.q.a_2.e)));
        root.t0 = true;
        root.s0 = false;
        root.w0 = false;
        root.L(stage.b.b, stage.b.c_4);

        final c.c.a.u.a.j.s main = new c.c.a.u.a.j.s();
        main.f0 = c.c.a.u.a.j.y.g.b(50.0F);
        main.S = true;

        // Stats panel
        c.c.a.u.a.j.s statPanel = new c.c.a.u.a.j.s();
        statPanel.L(100, 50);

        // Created before the slots because refreshSlots, called at the end of this method, writes
        // into it.
        this.countLabel = new c.c.a.u.a.j.h("", game.labelStyle(c.c.a.q.a_2.a));

        c.c.a.u.a.j.e_2 plus = new c.c.a.u.a.j.e_2(game.getCurrencyIcon());
        c.c.a.u.a.j.s content = new c.c.a.u.a.j.s();
        content.j0(countLabel).o(20f);
        content.j0(plus).t(30f);
        c.c.a.u.a.j.c_2 cell = statPanel.j0(content);

        cell.A = 16;
        cell.d();
        statPanel.I(stage.b.b - (statPanel.k_2 + 20f), stage.b.c_4 - (statPanel.l + 15f));

        c.c.a.u.a.j.e_2 videoButton = new c.c.a.u.a.j.e_2(game.mainSkin.j("watchad"));
        c.c.a.q.a_2 watchAdBg = new c.c.a.q.a_2(c.d.b.b.b.a_2.x());
        watchAdBg.M = 0.5f;
        this.watchAdButton = new HeaderPanel(this.gameContext, c.d.b.b.b.a_2.x());
        c.c.a.u.a.b_2 watchAdIcon = UiFactory.createCenteredImage(game.mainSkin.j("watchad"), game.config.scale);
        this.watchAdButton.content.j0(watchAdIcon)
                .u(watchAdIcon.k_2, watchAdIcon.l);

        // Runs only after watchAdButton is constructed, since setAdVisible writes its fields.
        setAdVisible(this.watchAdEnabled);
        this.watchAdButton.L(144, 61);
        this.watchAdButton.validate();
        this.watchAdButton.o(new c.c.a.u.a.k.d_2() {
            @Override
            public void b(c.c.a.u.a.k.d_2.a_2 event, c.c.a.u.a.b_2 actor) {
                // A tap before rollListener is set does nothing. The AdCallback is installed on
                // the mediation before showVideo, so its callbacks reach this roll screen.
                if (rollListener != null) {
                    OpenCallback callback = (OpenCallback) rollListener;
                    AdCallback adCallback = new AdCallback(callback);
                    AdManager adManager = callback.controller.adManager;
                    ((AdController) adManager.mediation).listener = adCallback;
                    adManager.showVideo(true);
                }
            }
        });

        this.watchAdButton.I(stage.b.b / 2F - this.watchAdButton.k_2 / 2F, stage.b.c_4 - this.watchAdButton.l - 20F);

        c.c.a.u.a.j.e_2 exitButton = new c.c.a.u.a.j.e_2(game.backIcon());
        c.c.a.u.a.b_2 backBar = UiFactory.createProgressBar(
                game.colorDrawable(c.c.a.q.a_2.a),
                game.colorDrawable(c.d.b.b.b.a_2.x()),
                game.colorDrawable(UiFactory.DIM_70),
                exitButton, game.config.scale,
                0F);
        backBar.L(61, 61);
        backBar.I(20, stage.b.c_4 - backBar.l - 20);
        backBar.o(new c.c.a.u.a.k.d_2() {
            @Override
            public void b(c.c.a.u.a.k.d_2.a_2 event, c.c.a.u.a.b_2 actor) {
                // The exit button plays the tap effect and then hides the popup.
                rewardQueue.playEffect();
                hide();
            }
        });

        c.c.a.u.a.j.s slots = new c.c.a.u.a.j.s();

        // set padding for all cells in the table
        c.c.a.u.a.j.c_2 defaults = slots.P;
        c.c.a.u.a.j.y.g topPadding = c.c.a.u.a.j.y.g.b(20F);
        c.c.a.u.a.j.y.g endPadding = c.c.a.u.a.j.y.g.b(50F);
        c.c.a.u.a.j.y.g bottomPadding = c.c.a.u.a.j.y.g.b(10F);
        c.c.a.u.a.j.y.g beginningPadding = c.c.a.u.a.j.y.g.b(50F);

        defaults.u = topPadding;
        defaults.v = endPadding;
        defaults.w = bottomPadding;
        defaults.x = beginningPadding;

        c.c.a.u.a.b_2 avatar = createIcon(game.mainSkin.j("gachaavatar"));
        c.c.a.u.a.j.e_2 color = createIcon(game.mainSkin.j("gachacolor"));
        c.c.a.u.a.j.e_2 trail = createIcon(game.mainSkin.j("gachatrail"));
        this.avatarSlot = createSlot(UnlockCategory.AVATAR);
        this.colorSlot = createSlot(UnlockCategory.COLOR);
        this.trailSlot = createSlot(UnlockCategory.TRAIL);

        // 0 = avatar, 1 = color, 2 = trail
        slots.j0(avatar).u(avatar.k_2, avatar.l);
        // The colour and trail icons take the avatar icon's k_2 and l, so all three cells match.
        slots.j0(color).u(avatar.k_2, avatar.l);
        slots.j0(trail).u(avatar.k_2, avatar.l);
        slots.z0();
        slots.j0(this.avatarSlot).w(100F);
        slots.j0(this.colorSlot).w(100F);
        slots.j0(this.trailSlot).w(100F);

        main.j0(slots);
        main.S(backBar);
        main.S(this.watchAdButton);
        main.S(statPanel);

        c.c.a.u.a.j.c_2 rootCell = root.j0(main);
        rootCell.d();
        rootCell.e();

        // inject data
        refreshSlots(this.unlockCount, this.hasSkin, this.hasColor, this.hasTrail);

        return root;
    }

    /**
     * Creates a badge showing the category cost. Its tap runs a whole roll in this order: sound,
     * draw, save, charge, refresh, notify, popup, analytics.
     */
    public final NumberBadge createSlot(final UnlockCategory category) {
        NumberBadge slot = new NumberBadge(gameContext, category.cost, c.d.b.b.b.a_2.x(), true);

        slot.o(new c.c.a.u.a.k.d_2() {
            @Override
            public void b(c.c.a.u.a.k.d_2.a_2 event, c.c.a.u.a.b_2 actor) {
                OpenCallback callback = (OpenCallback) rollListener;
                GachaController controller = callback.controller;
                EffectPlayer effects = controller.rewards;
                if (effects.save.isSoundEnabled()) {
                    effects.queueSound(effects.assets.cashRegisterSound);
                }
                UnlockableRegistry registry = controller.inventory;
                UnlockableType type = category.type;
                // total adds the b values of the locked and unlocked lists. Keeping locked and
                // total as floats stops the ratio below from being integer division.
                int total = registry.getLockedList(type).b + registry.getUnlockedList(type).b;
                float lockedCount = registry.getLockedList(type).b;
                float totalCount = total;
                int missCount = registry.game.saveGame.gachaStats.getMissCount(type);
                // While the unlocked list's b is not above threshold, which comes from a quarter
                // of total, the chance stays at 0.9999999. Above it, each miss adds ten percent to
                // the locked ratio. With 6 locked of 10 and 2 misses, 1.2 times 0.6 gives 0.72.
                // With 7 misses, 1.7 times 0.6 exceeds 1 and is capped.
                int threshold = c.c.a.s.g.a(totalCount / 4.0F);
                // chance of drawing a locked item; grows with each roll that missed one
                float chance = registry.getUnlockedList(type).b > threshold
                        ? Math.min(0.9999999F, (missCount * 0.1F + 1.0F) * (lockedCount / totalCount))
                        : 0.9999999F;
                Unlockable prize;
                // A hit resets the miss counter and moves a random locked item into the unlocked
                // list. A miss increments the counter and repeats a random unlocked item.
                if (c.c.a.s.g.e() < chance) {
                    // A hit is taken when c.c.a.s.g.e() returns less than chance.
                    registry.game.saveGame.gachaStats.setMissCount(type, 0);
                    prize = registry.getLockedList(type).p();
                    registry.getLockedList(type).s(prize, true);
                    registry.getUnlockedList(type).a(prize);
                } else {
                    registry.game.saveGame.gachaStats.setMissCount(type, missCount + 1);
                    prize = registry.getUnlockedList(type).p();
                }
                // The roll outcome and the miss counter are saved before the cost is deducted.
                registry.game.persist();
                ProgressTracker session = controller.session;
                int cost = category.cost;
                // Math.abs makes the deduction the cost's magnitude whatever its sign.
                // refreshSlots then reads the reduced balance, so a slot the player can no longer
                // afford turns off.
                session.save.getAntiCheat().add(-Math.abs(cost));
                controller.roll.refreshSlots(controller.session.getCheatValue(),
                        controller.inventory.getLockedCount(UnlockableType.SKIN) > 0,
                        controller.inventory.getLockedCount(UnlockableType.COLOR) > 0,
                        controller.inventory.getLockedCount(UnlockableType.TRAIL) > 0);
                GachaController.ResultListener listener = controller.listener;
                if (listener != null) {
                    listener.onClose();
                }
                boolean isNew;
                // isNew comes from isLocked on the prize at this point. unlock is called only
                // then, and only a new item can trigger the count achievements below.
                if (controller.inventory.isLocked(prize)) {
                    controller.inventory.unlock(prize);
                    isNew = true;
                } else {
                    isNew = false;
                }
                controller.session.save.persist();
                UnlockableType prizeType = prize.getType();
                int ordinal = prizeType.ordinal();
                c.c.a.u.a.k.g preview;
                // Branches on the prize type's ordinal. Types 1 and 2 ask rewardBuilder for the
                // preview, and any other value besides 0 throws. An achievement fires only when a
                // new item brings the unlocked list's b to exactly 5, or to 20 for AFICIONADO.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new IllegalArgumentException("Unhandled gacha type " + category);
                        }
                        preview = controller.rewardBuilder.resolve(prize);
                        if (isNew && controller.inventory.getUnlockedList(prizeType).b == 5) {
                            controller.achievements.unlock(AchievementId.FASHIONISTA);
                        }
                    } else {
                        preview = controller.rewardBuilder.resolve(prize);
                        if (isNew) {
                            if (controller.inventory.getUnlockedList(prizeType).b == 5) {
                                controller.achievements.unlock(AchievementId.COLLECTOR);
                            } else if (controller.inventory.getUnlockedList(prizeType).b == 20) {
                                controller.achievements.unlock(AchievementId.AFICIONADO);
                            }
                        }
                    }
                } else {
                    // ordinal 0 holds the colours
                    Game assetsGame = controller.stage;
                    c.c.a.q.a_2 prizeColor = ((AvatarColor) prize).getColor();
                    preview = assetsGame.mainSkin.B("colorprize", prizeColor);
                    if (isNew && controller.inventory.getUnlockedList(prizeType).b == 5) {
                        controller.achievements.unlock(AchievementId.CHAMELEON);
                    }
                }
                UnlockPopup popup = new UnlockPopup(controller.stage, controller.rewards, callback.screenStage,
                        category, prize, preview, isNew);
                // Stored so that GachaController.onOpen can hide this popup later.
                controller.resultScreen = popup;
                popup.callback = new GachaUnlockCallback(callback, isNew);
                popup.show();
                controller.listener.onOpen();
                Preferences analytics = controller.analytics;
                // params is cleared first, so the gachaPurchase event carries only TYPE, set to
                // the category name.
                analytics.params.clear();
                analytics.params.k(AnalyticsTracker.Param.TYPE, category.name());
                AnalyticsTracker tracker = analytics.tracker;
                c.c.a.v.w<AnalyticsTracker.Param, String> params = analytics.params;
                // The cast assumes the tracker is an FirebaseTracker.
                FirebaseTracker androidTracker = (FirebaseTracker) tracker;
                androidTracker.logEvent("gachaPurchase", params);
            }
        });

        return slot;
    }

    /**
     * Sizes the image from the drawable's b() and a(), each multiplied by config.scale. With scale
     * 2, values 40 and 30 become 80 and 60.
     */
    public final c.c.a.u.a.j.e_2 createIcon(c.c.a.u.a.k.g drawable) {
        c.c.a.u.a.j.e_2 slot = new c.c.a.u.a.j.e_2(drawable);
        slot.L(drawable.b() * gameContext.config.scale, drawable.a() * gameContext.config.scale);

        return slot;
    }

    /**
     * Enables a slot only when its category still has locked items and the balance reaches its
     * cost. A balance equal to the cost is enough, and one below it disables the slot. Called by
     * createTable, by slot taps and by AdCallback.
     */
    public void refreshSlots(int unlockCount, boolean hasSkin, boolean hasColor, boolean hasTrail) {
        this.countLabel.X(String.valueOf(unlockCount));
        if (hasSkin && unlockCount >= UnlockCategory.AVATAR.cost) {
            this.avatarSlot.enable();
        } else {
            this.avatarSlot.disable();
        }
        if (hasColor && unlockCount >= UnlockCategory.COLOR.cost) {
            this.colorSlot.enable();
        } else {
            this.colorSlot.disable();
        }
        if (hasTrail && unlockCount >= UnlockCategory.TRAIL.cost) {
            this.trailSlot.enable();
        } else {
            this.trailSlot.disable();
        }
    }

    /**
     * The two branches set r0, the tint of r and state to opposite values. It switches the ad
     * button on at build time and off after an ad closes.
     */
    public void setAdVisible(boolean visible) {
        if (visible) {
            this.watchAdButton.r0 = false;
            this.watchAdButton.r.g(c.c.a.q.a_2.a);
            this.watchAdButton.state = 1;
        } else {
            this.watchAdButton.state = 2;
            this.watchAdButton.r0 = true;
            this.watchAdButton.r.g(UiFactory.WHITE_35);
        }
    }

    @Override
    public void onHidden() {
        // no op
    }

    @Override
    public void onShown() {
        // no op
    }

    @Override
    public void onExitStart(Transition type) {
        // no op
    }

    @Override
    public void onEnterStart(Transition type) {
        // no op
    }

    /**
     * Has no methods. The code casts it to OpenCallback to read the controller, the stage and the
     * primary flag.
     */
    public interface RollListener {
    }

}
