/*
 * Builds a world-selection menu on its own stage. The constructor copies shared services from the
 * GameContext, makes a multiplexer holding the stage the input processor, and registers a back-key
 * handler. f then builds the cards, title bar, buttons and optional promo, starts music, and
 * installs a sign-in handler on the achievement sync. d lays out actors created in f, so f must
 * run before the first d. Back presses close the first finished popup among the quit dialog,
 * credits and settings, or open a quit confirmation if none is done.
 */
package app.avatar2;

import app.achievement.sync.AchievementSync;
import app.game.EffectPlayer;
import app.game.Game;
import app.game.GameContext;
import app.game.MusicPlayer;
import app.game.ProgressTracker;
import app.game.hud.AchievementRankingPanel;
import app.game.hud.AnimatedActor;
import app.game.hud.CustomizeAvatarDialog;
import app.game.hud.FixedViewport;
import app.game.hud.ModeConfirmDialog;
import app.game.hud.ModeSelectPanel;
import app.game.hud.NoopInputAdapter;
import app.game.hud.PageClickListener;
import app.game.hud.PageScroller;
import app.game.hud.PopupTransition;
import app.game.hud.PulseButton;
import app.game.hud.TrailLine;
import app.game.hud.UiFactory;
import app.achievement2.Difficulty;
import app.game.util.GameUtils;
import com.fennorio.dtp2.world.World;
import game.commands.Commands;
import game.slots.Slots;

public class WorldSelectScreen extends AppScreen {
    /**
     * Shared services copied from the GameContext in the constructor.
     */
    public final Slots slots;
    public final World world;
    public final Game game;
    public final ProgressTracker tracker;
    public final MusicPlayer music;
    public final EffectPlayer effects;
    public final AchievementSync achievementSync;

    public final c.c.a.u.a.h stage;

    /**
     * The actor and popup fields below start null; f fills most of them, and d reads background,
     * worldSelector, titleTable and worldCards.
     */
    public c.c.a.u.a.j.e_2 background;
    public TrailLine worldSelector;
    public PageScroller worldCards;
    public c.c.a.u.a.j.s titleTable;
    public c.c.a.u.a.j.s buttonRow;
    public AchievementRankingPanel scoreboard;
    public c.c.a.u.a.j.b_2 gamesButton;
    public c.c.a.u.a.j.b_2 settingsButton;
    /**
     * Replaced by SettingsClickListener on each click and null until the first one, which the
     * sign-in handler installed in f checks for.
     */
    public SettingsScreen gameScreen;
    /**
     * Set by the back-key handler when it opens a quit confirmation.
     */
    public ModeConfirmDialog quitDialog;
    public CreditsScreen dialog;
    /**
     * Set in f only when the promo condition holds; otherwise it stays null and is never added to
     * the stage.
     */
    public c.c.a.u.a.j.e_2 promoButton;

    /**
     * Serves as the initial tint of worldSelector and as the scroll target when no world is given.
     */
    public static final World FIRST_WORLD = World.values()[0];

    public WorldSelectScreen(GameContext hub, World world) {
        super(hub, ScreenType.WORLD_SELECTION_SCREEN);
        this.slots = hub.slots;
        this.achievementSync = hub.achievementSync;
        this.world = world;
        this.game = hub.game;
        this.tracker = hub.progressTracker;
        this.music = hub.musicPlayer;
        this.effects = hub.effects;

        // The stage pairs a FixedViewport with the shared batch from hub.
        stage = new c.c.a.u.a.h(new FixedViewport(), hub.batch);

        // NoopInputAdapter goes in at construction and the stage is added after it.
        c.c.a.i multiplexer = new c.c.a.i(new NoopInputAdapter());
        multiplexer.a(stage);
        // make the multiplexer the active input processor
        c.c.a.o.a.x input = (c.c.a.o.a.x) c.b.c.a_2.d;
        // input.P is assigned while holding input's monitor; the cast above throws
        // ClassCastException if c.b.c.a_2.d is any other type.
        synchronized (input) {
            input.P = multiplexer;
        }

        // Anonymous, so it reads quitDialog, gameScreen and dialog at key time rather than at
        // construction.
        c.c.a.u.a.g backKeyListener = new c.c.a.u.a.g() {
            @Override
            public boolean d(c.c.a.u.a.f event, int keycode) {
                // 4 is the Android back key
                if (keycode == 4) {
                    // The key is swallowed while any of the three popups is mid-transition.
                    if (PopupTransition.isRunning(quitDialog) ||
                            PopupTransition.isRunning(gameScreen) ||
                            PopupTransition.isRunning(dialog)) {
                        return true;
                    }
                    // Only one popup is hidden per press, checked in the order quit dialog,
                    // credits, settings. For example, with both settings and the quit dialog done,
                    // the first press hides the quit dialog and the second hides settings.
                    if (PopupTransition.isDone(quitDialog)) {
                        quitDialog.hide();
                    } else if (PopupTransition.isDone(dialog)) {
                        dialog.hide();
                    } else if (PopupTransition.isDone(gameScreen)) {
                        gameScreen.hide();
                    } else {
                        // Reached only when no popup is done; this local dialog shadows the
                        // CreditsScreen field inside the branch.
                        ModeConfirmDialog dialog = new ModeConfirmDialog(game, stage, c.d.b.b.b.a_2.x());
                        quitDialog = dialog;
                        dialog.width = 340.0F;
                        dialog.height = 200.0F;

                        ButtonListener onResult = new ButtonListener(WorldSelectScreen.this);
                        String message = "Are you sure you want to quit the game?";
                        // The 280-wide label fits inside the 340-wide dialog, leaving 60 across.
                        dialog.addMessageLabel(message, 280.0F);
                        quitDialog.resultCallback = onResult;
                        quitDialog.show();
                    }
                }
                return true;
            }
        };

        // Registered on stage.d in the constructor, so it is in place before f adds any actors.
        stage.d.o(backKeyListener);

    }

    @Override
    public void a() {
        // Drops the command handler installed in f, whose onCommand reads gameScreen, before
        // stage.a() runs.
        achievementSync.commandHandler = null;
        stage.a();
    }

    @Override
    public void c(float dt) {
        c.b.c.a_2.b(0, 0, 0, 1);

        stage.B(dt);
        stage.F();
    }

    @Override
    public void d(int width, int height) {
        // stage.b takes the new size before the lines below read stage.b.c_4. Calling d before f
        // throws NullPointerException because these actors are still null.
        stage.b.b(width, height, true);

        background.H(stage.b.c_4);
        float worldHeight = stage.b.c_4;
        worldSelector.H(worldHeight);
        // worldHeight was just read from stage.b.c_4, so this passes 0 unless H changed that
        // field.
        worldSelector.P(stage.b.c_4 - worldHeight);
        // Places the title bar against the top: with stage.b.c_4 at 800 and titleTable.l at 120,
        // it goes to 680.
        titleTable.P(stage.b.c_4 - titleTable.l);
        // Cards go to half the space below the title bar, less 170; with 800 and 120 that is 680 /
        // 2 - 170 = 170.
        worldCards.P((stage.b.c_4 - titleTable.l) / 2 - 170);
    }

    @Override
    public void b() {

    }

    @Override
    public void e() {

    }

    @Override
    public void f() {
        // Only the width is set here; the height comes from d.
        background = new c.c.a.u.a.j.e_2(game.colorDrawable(c.c.a.q.a_2.e));
        background.N(stage.b.b);


        // Tinted with the first world's color and flipped; d sets its height and position.
        worldSelector = new TrailLine(game.trailRegion(), 0.3f);
        worldSelector.N(stage.b.b);
        worldSelector.r.g(FIRST_WORLD.getColor());
        worldSelector.flipped = true;


        // animated character
        AnimatedActor dude = new AnimatedActor(game.etherParticle, false);
        // Placed at half of stage.b.b across and 220 up.
        dude.I(stage.b.b / 2, 220);

        worldCards = new PageScroller(game, effects);

        // construct ItemStyles
        c.c.a.v.a_2<PageScroller.ItemStyle> list = new c.c.a.v.a_2<PageScroller.ItemStyle>();
        {
            // custom avatar panel
            c.c.a.q.Color tint = new c.c.a.q.Color(UiFactory.GREY);
            // The customize panel is list entry 0, so the world cards take indexes 1 to 9.
            CustomizeAvatarDialog.CustomizeListener listener = new WorldActionHandler(this);
            CustomizeAvatarDialog customize = new CustomizeAvatarDialog(game, tint, listener);
            PageScroller.ItemStyle style = new PageScroller.ItemStyle(customize, tint, new c.c.a.q.Color(UiFactory.cardColor));
            list.a(style);
        }
        {
            // map selection panels
            World[] worlds = World.values();
            // Reads the first 9 worlds and the first 4 difficulties, so World needs at least 9
            // constants and Difficulty at least 4, or the array reads throw. Each world's saved
            // mode key is matched against mode.level. The first match adds a ModeSelectPanel and
            // the labeled continue moves on to the next world; no match throws. For example, a key
            // equal to modes[2].level yields a panel for modes[2].
            worldLoop:
            for (int i = 0; i < 9; i++) {
                World world = worlds[i];
                // Each world gets its own WorldActionHandler, separate from the customize panel's
                // handler and the scroller's.
                WorldActionHandler actionHandler = new WorldActionHandler(this);
                int modeKey = tracker.save.saveGame.getGameMode(world);
                Difficulty[] modes = Difficulty.values();
                for (int j = 0; j < 4; j++) {
                    Difficulty mode = modes[j];
                    if (mode.level == modeKey) {
                        ModeSelectPanel panel = new ModeSelectPanel(game, world, mode, actionHandler);
                        list.a(new PageScroller.ItemStyle(panel, world.getColor(), new c.c.a.q.Color(UiFactory.cardColor)));
                        continue worldLoop;
                    }
                }
                throw new IllegalArgumentException("Unhandled key for GameMode: " + modeKey);
            }
        }

        worldCards.N(stage.b.b);
        worldCards.H(450);
        worldCards.I(0, 0);

        // Items are laid out 264 apart starting at x 350: index 0 at 350, index 1 at 614, and
        // index 9, the last of 10, at 350 + 9 * 264 = 2726.
        for (int i = 0, len = list.b; i < len; i++) {
            PageScroller.ItemStyle style = list.get(i);
            int spacing = 264;
            PageScroller.PageItem pageItem = new PageScroller.PageItem(worldCards.game, style, i);
            pageItem.actor.f_3 = 2;
            worldCards.items.a(pageItem);
            pageItem.I(50 + 300 + i * spacing, 60);
            pageItem.L(264, 230);
            // 132 and 115 are half of the 264 by 230 size set just above.
            pageItem.m_2 = 132;
            pageItem.n_2 = 115;
            // Whichever way the check goes, o and p both end at 0.6.
            if (pageItem.o != 0.6f || pageItem.p != 0.6f) {
                pageItem.o = 0.6f;
                pageItem.p = 0.6f;
            }
            pageItem.n(new PageClickListener(worldCards, pageItem));
            worldCards.content.S(pageItem);
        }
        // Content width is 700 plus 264 per item, so 10 items give 3340. The last card ends at
        // 2726 + 264 = 2990, leaving the same 350 after it as before the first card.
        worldCards.content.N(700 + list.b * 264);
        worldCards.scroll.e();
        worldCards.listener = new WorldActionHandler(this);
        // A null world falls back to FIRST_WORLD as the scroll target.
        if (world != null) {
            worldCards.scrollToWorld(world);
        } else {
            worldCards.scrollToWorld(FIRST_WORLD);
        }

        // The title bar is stage.b.b wide and 120 high; the logo is centered by halving both its
        // own and the table's k_2 and l.
        titleTable = new c.c.a.u.a.j.s();
        {
            titleTable.A0(game.colorDrawable(UiFactory.titleBarColor));
            titleTable.L(stage.b.b, 120);
            titleTable.O(0);

            // centered logo
            c.c.a.u.a.b_2 title = new PulseButton(game.mainSkin.j("logo"), game.config.scale, 130);
            title.I(titleTable.k_2 / 2 - title.k_2 / 2, titleTable.l / 2 - title.l / 2);
            titleTable.S(title);
        }

        // facebook, twitter & youtube
        c.c.a.u.a.j.s linkTable = new c.c.a.u.a.j.s();
        linkTable.L(106, 35);
        linkTable.P.p(3);
        c.c.a.u.a.b_2 facebookButton = new c.c.a.u.a.j.e_2(game.mainSkin.j("facebook"));
        facebookButton.o(new FacebookClickListener(this));
        c.c.a.u.a.b_2 twitterButton = new c.c.a.u.a.j.e_2(game.mainSkin.j("twitter"));
        twitterButton.o(new TwitterLinkListener(this));
        c.c.a.u.a.b_2 youtubeButton = new c.c.a.u.a.j.e_2(game.mainSkin.j("youtube"));
        youtubeButton.o(new YoutubeLinkListener(this));
        linkTable.j0(facebookButton).t(35);
        linkTable.j0(twitterButton).t(35);
        linkTable.j0(youtubeButton).t(35);
        // Placed 16 in from the left and 16 below titleTable's top; if titleTable.l is 120 and
        // linkTable.l is 35, that gives y 69.
        linkTable.I(16, titleTable.l - linkTable.l - 16);

        // refresh runs before the AchievementRankingPanel is built from achievementSync, and again
        // before the row buttons are added.
        achievementSync.refresh();

        // right side panel
        {
            c.c.a.u.a.j.s table = titleTable;

            scoreboard = new AchievementRankingPanel(game, achievementSync, effects, 40, 60);
            // Offset 153 left of stage.b.b and at -90, though the panel is added to titleTable
            // below rather than to the stage.
            scoreboard.I(stage.b.b - 153, -90);

            // Only the icon depends on GameUtils.isMobilePlatform; size and color arguments are
            // the same either way.
            if (GameUtils.isMobilePlatform()) {
                gamesButton = UiFactory.createPanel(game, game.mainSkin.j("gamecenter"), 36, c.d.b.b.b.a_2.x());
            } else {
                gamesButton = UiFactory.createPanel(game, game.mainSkin.j("controller"), 36, c.d.b.b.b.a_2.x());
            }
            // Its l plays an effect and calls scoreboard.toggleButtons.
            gamesButton.o(new c.c.a.u.a.k.e_2() {
                @Override
                public void l(c.c.a.u.a.f event, float x, float y) {
                    effects.playEffect();
                    scoreboard.toggleButtons();
                }
            });
            table.S(scoreboard);

            settingsButton = UiFactory.createPanel(game, game.mainSkin.j("settings"), 40, c.c.a.q.a_2.c_4);
            settingsButton.L(60, 60);
            settingsButton.o(new SettingsClickListener(this));

            buttonRow = new c.c.a.u.a.j.s();
            {
                buttonRow.L(150, 80);
                buttonRow.P.o(8);
                buttonRow.P.p(8);
                // Placed 10 in from the right of stage.b.b and 10 below titleTable's top.
                buttonRow.I(stage.b.b - buttonRow.k_2 - 10, table.l - buttonRow.l - 10);

                achievementSync.refresh();
                buttonRow.j0(gamesButton).t(60);
                buttonRow.j0(settingsButton).t(60);
            }

            // scoreboard, buttonRow and linkTable are all added to titleTable, not directly to the
            // stage.
            table.S(buttonRow);
            table.S(linkTable);
        }

        // The promo appears only when canPrestige is false and getPlayCount is above 0.
        // RateDialogListener, attached only here, reads promoButton, which is set a few lines
        // below.
        if (!tracker.save.saveGame.canPrestige() && tracker.save.saveGame.getPlayCount() > 0) {
            c.c.a.u.a.j.e_2 button = UiFactory.createCenteredImage(game.mainSkin.j("onemorebrick"), game.config.scale);
            // w and h are three quarters of the width and one fifth of the height; a 200 by 100
            // image gives 150 and 20.
            float w = button.k_2 * 3 / 4;
            float h = button.l / 5;
            // Starts at stage.b.b across and its own height below zero before the action runs.
            button.I(stage.b.b, -button.l);
            button.m_2 = w;
            button.n_2 = h;
            // The q step targets stage.b.b minus the width plus 5, and -13, over 0.4. The three u
            // calls take 2.5, -5 and 2.5, which sum to 0, over 0.2, 0.4 and 0.2, which make 0.8 in
            // all.
            button.m(c.b.c.a_2.B(
                    c.b.c.a_2.g(1),
                    c.b.c.a_2.q(stage.b.b - button.k_2 + 5, -13, 0.4f, c.c.a.s.e_2.c_4),
                    c.b.c.a_2.j(
                            c.b.c.a_2.B(
                                    c.b.c.a_2.u(2.5f, 0.2f, c.c.a.s.e_2.g_2),
                                    c.b.c.a_2.u(-5f, 0.4f, c.c.a.s.e_2.d),
                                    c.b.c.a_2.u(2.5f, 0.2f, c.c.a.s.e_2.e)
                            )
                    )
            ));
            button.o(new RateDialogListener(this));
            promoButton = button;
        }

        // Actors are added in this order, and the fading overlay below is added after all of them.
        stage.d.S(background);
        stage.d.S(worldSelector);
        stage.d.S(dude);
        stage.d.S(worldCards);
        stage.d.S(titleTable);
        if (promoButton != null) {
            stage.d.S(promoButton);
        }

        {
            // full-screen overlay that fades its color and then removes itself
            c.c.a.q.a_2 color = c.c.a.q.a_2.a;
            // The overlay is sized to stage.b.b by stage.b.c_4 and tinted with c.c.a.q.a_2.a; its
            // action runs c(dst, 0.4) and then action2.
            c.c.a.u.a.k.g icon = game.colorDrawable(color);
            c.c.a.u.a.j.e_2 button = new c.c.a.u.a.j.e_2(icon);
            c.c.a.q.a_2 dst = UiFactory.CLEAR;
            button.r.g(color);
            c.c.a.v.q0.a_2 v = stage.b;
            button.L(v.b, v.c_4);
            c.c.a.u.a.i.b_2 action = c.b.c.a_2.c(dst, 0.4f);
            c.c.a.u.a.a_2 action2 = c.b.c.a_2.a(c.c.a.u.a.i.i.class);
            ((c.c.a.u.a.i.i) action2).b = button;
            // action2's b was set to this overlay, so its step applies to this button.
            button.m(c.b.c.a_2.A(action, action2));
            stage.d.S(button);
        }

        if (music.primaryMusic == null) {
            (music.primaryMusic = music.config.coconutMusic).e(true);
        }
        // playMusic runs whether or not primaryMusic was just set to coconutMusic with e(true); an
        // existing track is kept as it is.
        music.playMusic();


        // onCommand updates the sign-in label only once a SettingsScreen exists, and onCancel does
        // nothing; a() clears this handler.
        achievementSync.commandHandler = new Commands.Handler2() {
            @Override
            public void onCommand() {
                if (gameScreen != null) {
                    gameScreen.updateSignInLabel(true);
                }
            }

            @Override
            public void onCancel() {
            }

        };
    }
}
