/*
 * Builds the full-screen popup that shows a draw result: a sparkling background, the prize icon
 * between top and bottom images, a title, share and confirm buttons and a close button.
 * createTable lays the actors out and creates the title, buttons and background with their g_2
 * flag cleared. It then starts one action chain on the top image and another on the bottom image;
 * the last step of the bottom chain sets those flags again and queues a sound. Both button
 * handlers reach the controller through the callback field, so it must be set to a
 * GachaUnlockCallback before any click.
 */
package app.avatar2;

import com.fennorio.dtp2.avatar.AvatarColor;
import com.fennorio.dtp2.avatar.AvatarSkin;
import com.fennorio.dtp2.avatar.AvatarTrail;
import ads.sharing.ScreenshotSharer;
import app.achievement.Unlockable;
import app.achievement2.UnlockCategory;
import app.game.EffectPlayer;
import app.game.Game;
import app.game.hud.BatchActor;
import app.game.hud.PopupTransition;
import app.game.hud.UiFactory;
import game.avatar.AvatarStyleManager;

/**
 * The popup shown with the result of a gacha draw.
 */
public class UnlockPopup extends PopupTransition {
    public final Game app;
    public final EffectPlayer screens;
    public final UnlockCategory profile;
    public final Unlockable unlockable;
    public final c.c.a.u.a.k.g icon;
    public final boolean unlocked;
    public UnlockCallback callback;

    public UnlockPopup(final Game app, final EffectPlayer audio, c.c.a.u.a.h stage, UnlockCategory profile, final Unlockable unlockable, c.c.a.u.a.k.g icon, boolean unlocked) {
        // The popup enters with the slow slide and leaves with the fast one.
        super(stage, true, Transition.SLIDE_SLOW, Transition.SLIDE_FAST);
        this.app = app;
        this.screens = audio;
        this.profile = profile;
        this.unlockable = unlockable;
        this.icon = icon;
        this.unlocked = unlocked;
    }

    @Override
    public c.c.a.u.a.j.s createTable() {
        c.c.a.u.a.j.b0 container = new c.c.a.u.a.j.b0("", new c.c.a.u.a.j.b0.d_2(
                app.mediumFont, c.c.a.q.a_2.a, app.colorDrawable(UiFactory.DIM_90)));
        container.t0 = true;
        container.s0 = false;
        container.w0 = false;
        final c.c.a.u.a.j.s table = new c.c.a.u.a.j.s();
        // The container takes the stage's b.b and b.c_4 sizes, and the table then copies the
        // container's k_2 and l, so the table values used for centring below come from the stage.
        container.L(this.stage.b.b, this.stage.b.c_4);
        table.L(container.k_2, container.l);
        // The title depends on the unlocked flag passed in, while the sound played at the end
        // reads the callback's own unlocked field instead.
        String title = this.unlocked ? ("New " + this.unlockable.getType().getDisplayName() + " Unlocked!") : "Try Again...";
        final c.c.a.u.a.j.h titleLabel = new c.c.a.u.a.j.h(title, app.labelStyle(c.c.a.q.a_2.a));
        titleLabel.I(table.k_2 / 2 - titleLabel.k_2 / 2, table.l / 2 + 120);
        // Cleared here and set back to true by finishAnimation, like the flags on bg, buttonGrp
        // and closeButton.
        titleLabel.g_2 = false;
        BatchActor bg = new BatchActor(app.sparklingParticle);
        bg.I(table.k_2 / 2, table.l / 2);
        bg.g_2 = false;

        c.c.a.u.a.b_2 iconImg = UiFactory.createCenteredImage(this.icon, app.config.scale);
        c.c.a.u.a.b_2 top = UiFactory.createCenteredImage(app.mainSkin.j("gachatop"), app.config.scale);
        c.c.a.u.a.b_2 bot = UiFactory.createCenteredImage(app.mainSkin.B("gachabottom", this.profile.unlockable), app.config.scale);

        final c.c.a.u.a.j.s buttonGrp = new c.c.a.u.a.j.s();
        float pad = 10;
        buttonGrp.P.m(pad);

        c.c.a.q.a_2 tint = new c.c.a.q.a_2(c.d.b.b.b.a_2.x());
        tint.M = 0.5f;

        c.c.a.u.a.b_2 ok = UiFactory.createTintedPanel(app, app.checkIcon(), 34.0F, c.d.b.b.b.a_2.x(), tint);
        ok.o(new c.c.a.u.a.k.d_2() {
            @Override
            public void b(c.c.a.u.a.k.d_2.a_2 event, c.c.a.u.a.b_2 actor) {
                screens.playEffect();
                // Any other callback type throws ClassCastException here, and a null callback
                // throws NullPointerException on the next line.
                GachaUnlockCallback unlockCallback = (GachaUnlockCallback) callback;
                unlockCallback.parent.controller.rewards.playEffect();
                // The ordinal picks the save setter: 0 stores a colour, 1 a skin and 2 a trail.
                // Any other type throws before the save is written or the screen changes.
                int ordinal = unlockable.getType().ordinal();
                if (ordinal == 0) {
                    AvatarStyleManager styles = unlockCallback.parent.controller.rewardBuilder;
                    AvatarColor color = (AvatarColor) unlockable;
                    styles.session.saveGame.setColor(color);
                    // Marks the style manager as changed after the save game is updated.
                    styles.dirty = true;
                } else if (ordinal == 1) {
                    AvatarStyleManager styles = unlockCallback.parent.controller.rewardBuilder;
                    AvatarSkin skin = (AvatarSkin) unlockable;
                    styles.session.saveGame.setSkin(skin);
                    styles.dirty = true;
                } else if (ordinal == 2) {
                    AvatarStyleManager styles = unlockCallback.parent.controller.rewardBuilder;
                    AvatarTrail trail = (AvatarTrail) unlockable;
                    styles.session.saveGame.setTrail(trail);
                    styles.dirty = true;
                } else {
                    throw new IllegalArgumentException("Unhandled Unlockable type");
                }
                // The choice is written out before navigating, so it is stored whichever way the
                // screen is left.
                unlockCallback.parent.controller.session.save.persist();
                GachaController screen = unlockCallback.parent.controller;
                // With a world mode set on the controller, the game goes straight to gameplay with
                // that mode as the WORLD_MODE parameter; otherwise the controller goes back.
                if (screen.profile != null) {
                    c.c.a.v.w<WorldMode, Object> params = new c.c.a.v.w<>();
                    params.k(WorldMode.WORLD_MODE, screen.profile);
                    screen.game.setScreen(ScreenType.GAMEPLAY_SCREEN, params);
                } else {
                    screen.goBack();
                }
            }
        });
        c.c.a.u.a.b_2 share = UiFactory.createTintedPanel(
                app, app.mainSkin.j("share"), 34.0F, c.d.b.b.b.a_2.x(), tint);
        share.o(new c.c.a.u.a.k.e_2() {
            @Override
            public void l(c.c.a.u.a.f event, float x, float y) {
                screens.playEffect();
                GachaUnlockCallback unlockCallback = (GachaUnlockCallback) callback;
                unlockCallback.parent.controller.rewards.playEffect();
                ((ScreenshotSharer) unlockCallback.parent.controller.metrics).shareScreenshot("Just unlocked it in Dash till Puff 2!");
            }
        });

        // The share button comes first in the group and the confirm button second.
        buttonGrp.j0(share).t(60);
        buttonGrp.j0(ok).u(60, 60);
        buttonGrp.g_2 = false;
        buttonGrp.L(200, 100);
        // Centres the 200-wide group horizontally at y = 10; with a table k_2 of 800 this gives x
        // = 400 - 100 = 300.
        buttonGrp.I(table.k_2 / 2 - buttonGrp.k_2 / 2, 10);

        c.c.a.u.a.j.e_2 close = new c.c.a.u.a.j.e_2(app.backIcon());
        c.c.a.u.a.j.b_2 closeButton = UiFactory.createProgressBar(app.colorDrawable(
                c.c.a.q.a_2.a), app.colorDrawable(c.d.b.b.b.a_2.x()),
                app.colorDrawable(UiFactory.DIM_70),
                close, app.config.scale, 0);
        closeButton.L(61, 61);
        // Places the 61-by-61 button 20 units in from the left, and 20 units below the stage's
        // b.c_4 height minus its own height.
        closeButton.I(20, this.stage.b.c_4 - closeButton.l - 20);
        closeButton.g_2 = false;
        closeButton.o(new c.c.a.u.a.k.d_2() {
            @Override
            public void b(c.c.a.u.a.k.d_2.a_2 event, c.c.a.u.a.b_2 actor) {
                screens.playEffect();
                hide();
            }
        });

        final c.c.a.u.a.j.c_2 cell = container.j0(table);
        // Applies d() and e() to the container's cell for the table.
        cell.d();
        cell.e();
        table.S(bg);
        table.S(iconImg);
        table.S(bot);
        table.S(top);
        table.S(buttonGrp);
        table.S(closeButton);
        table.S(titleLabel);
        top.I(table.k_2 / 2 - top.k_2 / 2, table.l / 2 - top.l / 2);
        // bot takes top's i and j after top has been placed, so these two lines must stay in this
        // order.
        bot.I(top.i, top.j);
        iconImg.I(table.k_2 / 2 - iconImg.k_2 / 2, table.l / 2 - iconImg.l / 2);

        // Two separate instances are built, one for each chain, from the same parameters.
        c.c.a.u.a.a_2 shakeBot = createShakeAction(0.1f, 0.1f, 0.02f);
        c.c.a.u.a.a_2 shakeIcon = createShakeAction(0.1f, 0.1f, 0.02f);

        // An inline action whose b method sets the hidden actors' flags again, picks the success
        // or prize-owned sound from the callback's unlocked field and returns true at once. Either
        // sound is queued only when sound is enabled in the save.
        c.c.a.u.a.a_2 finishAnimation = new c.c.a.u.a.a_2() {
            @Override
            public boolean b(float delta) {
                buttonGrp.g_2 = true;
                bg.g_2 = true;
                titleLabel.g_2 = true;
                closeButton.g_2 = true;
                GachaUnlockCallback unlockCallback = (GachaUnlockCallback) callback;
                if (unlockCallback.unlocked) {
                    EffectPlayer effects = unlockCallback.parent.controller.rewards;
                    if (effects.save.isSoundEnabled()) {
                        effects.queueSound(effects.assets.success2Sound);
                    }
                } else {
                    EffectPlayer effects = unlockCallback.parent.controller.rewards;
                    if (effects.save.isSoundEnabled()) {
                        effects.queueSound(effects.assets.prizeOwnedSound);
                    }
                }
                return true;
            }
        };

        c.c.a.u.a.i.d_2 fadeIn = c.b.c.a_2.g(0.5f);
        // The top image's chain runs g(0.5), then its own shake, then p(0, 500, 0.5) with the
        // e_2.k curve.
        c.c.a.u.a.a_2 fadeIcon = c.b.c.a_2.B(c.b.c.a_2.g(0.5f), shakeIcon, c.b.c.a_2.p(0, 500, 0.5f, c.c.a.s.e_2.k));
        c.c.a.u.a.a_2 slideUp = c.b.c.a_2.p(0, -500, 0.5f, c.c.a.s.e_2.k);
        // The bottom image's chain runs fadeIn, shakeBot, finishAnimation and then slideUp, so the
        // hidden actors come back only after the shake.
        c.c.a.u.a.i.o shakeThenSlide = c.b.c.a_2.a(c.c.a.u.a.i.o.class);
        // each step joins the sequence and is bound to the sequence's actor when it already has one
        shakeThenSlide.d.a(fadeIn);
        if (shakeThenSlide.a != null) {
            fadeIn.d(shakeThenSlide.a);
        }
        shakeThenSlide.d.a(shakeBot);
        if (shakeThenSlide.a != null) {
            shakeBot.d(shakeThenSlide.a);
        }
        shakeThenSlide.d.a(finishAnimation);
        if (shakeThenSlide.a != null) {
            finishAnimation.d(shakeThenSlide.a);
        }
        shakeThenSlide.d.a(slideUp);
        if (shakeThenSlide.a != null) {
            slideUp.d(shakeThenSlide.a);
        }
        top.m(fadeIcon);
        // The top and bottom chains start together, one on each image.
        bot.m(shakeThenSlide);
        return container;
    }

    /**
     * Returns sixteen w steps whose arguments alternate between -distance and +distance, and whose
     * durations shrink in stages. With duration 0.1 and subtraction 0.02 this gives four steps of
     * 0.1, two of 0.08, four of 0.06 and six of 0.04, about 1.04 in all. Durations stay positive
     * only while subtraction * 3 is less than duration.
     */
    public final c.c.a.u.a.a_2 createShakeAction(float distance, float duration, float subtraction) {
        return c.b.c.a_2.C(
                c.b.c.a_2.w(-distance, -distance, duration),
                c.b.c.a_2.w(distance, distance, duration),
                c.b.c.a_2.w(-distance, -distance, duration),
                c.b.c.a_2.w(distance, distance, duration),
                c.b.c.a_2.w(-distance, -distance, duration - subtraction),
                c.b.c.a_2.w(distance, distance, duration - subtraction),
                c.b.c.a_2.w(-distance, -distance, duration - subtraction * 2),
                c.b.c.a_2.w(distance, distance, duration - subtraction * 2),
                c.b.c.a_2.w(-distance, -distance, duration - subtraction * 2),
                c.b.c.a_2.w(distance, distance, duration - subtraction * 2),
                c.b.c.a_2.w(-distance, -distance, duration - subtraction * 3),
                c.b.c.a_2.w(distance, distance, duration - subtraction * 3),
                c.b.c.a_2.w(-distance, -distance, duration - subtraction * 3),
                c.b.c.a_2.w(distance, distance, duration - subtraction * 3),
                c.b.c.a_2.w(-distance, -distance, duration - subtraction * 3),
                c.b.c.a_2.w(distance, distance, duration - subtraction * 3));
    }

    /**
     * The four transition hooks below are left empty.
     */
    @Override
    public void onShown() {}

    @Override
    public void onHidden() {}

    @Override
    public void onEnterStart(Transition transition) {}

    @Override
    public void onExitStart(Transition transition) {}

    /**
     * A marker with no methods; the click handlers and finishAnimation cast it to
     * GachaUnlockCallback.
     */
    public interface UnlockCallback {
    }
}
