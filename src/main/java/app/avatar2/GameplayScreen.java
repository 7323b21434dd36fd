/*
 * Runs one level: a HUD stage is layered over a GameScreen, a control-scheme hint waits for the
 * first tap, and a GameState field gates pausing and resuming. The constructor only collects
 * services from GameContext; show builds the stage, the level config with skin overrides, the
 * pause menu, the level music and the ad listener. The first tap on the full-screen hint moves
 * GAME_INIT to GAME_RUNNING, after which pauseGame and resumeGame switch between RUNNING and
 * PAUSED. update caps the frame delta, steps the game view and stage, and fades the secondary
 * music. show must run before update, resize or pauseGame, because stage, gameView and
 * pauseController are created there.
 */
package app.avatar2;

import app.game.AdManager;
import app.game.EffectPlayer;
import app.game.Game;
import app.game.GameContext;
import app.game.MusicPlayer;
import app.game.ProgressTracker;
import app.achievement.sync.AchievementSync;
import app.achievement.ActionQueue;
import app.analytics.AnalyticsTracker;
import app.achievement2.LevelKey;
import ads.ironsource.AdController;
import game.avatar.AvatarStyleManager;
import app.color.ColorTweenManager;
import app.color.Tintable;
import game.control.ControlType;
import app.game.hud.FixedViewport;
import app.game.hud.NoopInputAdapter;
import app.game.hud.UiFactory;
import app.game.play.GameScreen;
import app.game.play.LevelConfig;
import app.game.play.LevelConfigWrapper;
import app.game.play.LevelFactory;
import app.services.advertising.AdService;
import com.badlogic.gdx.scenes.scene2d.Stage;
import app.ui.BonusDialog;
import app.ui.BonusEntry;
import app.ui.BonusSource;
import app.ui.PauseScreen;
import app.game.util.NumberFormatter;
import com.fennorio.dtp2.util.AntiCheatInt;
import com.fennorio.dtp2.world.World;

/** Screen that runs a level: HUD, tutorial hint, pause menu and rewarded-ad handling. */
public class GameplayScreen extends AppScreen {
    public final World world;
    public final BonusEntry statsTracker;
    public final AchievementSync settings;
    public final EffectPlayer adManager;
    /**
     * Created in show. goToWorldSelection calls onOpen on it, so navigation needs show to have run
     * first.
     */
    public GachaController continueDialog;

    public enum GameState {
        GAME_PAUSED, GAME_INIT,
        GAME_RUNNING,
        GAME_DYING,
        GAME_OVER,
    }

    public final Game game;
    public final AnalyticsTracker tracker;
    public final AnalyticsTracker errorTracker;
    public final AdManager adMediationService;
    public final MusicPlayer musicPlayer;
    public final ProgressTracker scoreCounter;
    public final ActionQueue effects;
    public final AvatarStyleManager playerSession;
    public final LevelKey sessionData;

    // STATE
    public GameState state;

    // STAGE
    public Stage stage;

    // UI
    public c.c.a.u.a.e_2 rootTable;
    public c.c.a.u.a.j.h titleLabel, scoreLabel;
    public c.c.a.u.a.j.s scoreTable;
    public c.c.a.u.a.j.e_2 pauseButton;

    public c.c.a.u.a.j.b_2 customizeButton;

    public GameScreen gameView;
    public MenuScreen pauseController;

    /**
     * Not assigned by any method in this class. handleVideoRewarded and resize skip it while it is
     * null.
     */
    public ResultsPanel hud;

    // INPUT
    public c.c.a.u.a.g pauseMenuListener;

    /**
     * Static, so every GameplayScreen shares one reward. It starts at 50, and handleVideoRewarded
     * reads getTotal twice, once to add it and once for the message.
     */
    public static final AntiCheatInt rewardAmount = new AntiCheatInt(50);

    public GameplayScreen(GameContext context, LevelKey config) {
        super(context, ScreenType.GAMEPLAY_SCREEN);

        this.sessionData = config;
        world = config.world;
        game = context.game;
        // Both errorTracker and tracker hold the same context.analyticsTracker.
        errorTracker = context.analyticsTracker;
        tracker = context.analyticsTracker;

        adMediationService = context.adManager;
        musicPlayer = context.musicPlayer;
        adManager = context.effects;

        settings = context.achievementSync;
        // adManager must already be assigned here, since the ActionQueue takes it.
        effects = new ActionQueue(game, context.unlockRules, adManager);
        playerSession = context.avatarStyles;
        scoreCounter = context.progressTracker;

        // Comes last because it needs scoreCounter, adMediationService and world, which are set
        // above.
        statsTracker = new BonusEntry(scoreCounter, adMediationService, world);
    }

    @Override public void hide() {
        // Clear the ad callback and hide the banner when the screen is left.
        adMediationService.setCallback(null);
        adMediationService.setBannerVisible(false);
        c.c.a.n.a_2 music = musicPlayer.secondaryMusic;
        if (music != null) {
            music.g();
        }
        // This reset matches the end of a finished fade in update, so a later fade starts from a
        // zero timer.
        musicPlayer.fadeTimer = 0.0F;
        musicPlayer.state = 3;
        // show builds a new gameView and stage, so a screen that is shown again does not reuse
        // these.
        gameView.dispose();
        stage.a();
    }

    @Override
    public void pause() {
        // In GAME_INIT or GAME_PAUSED a host pause does nothing, so the tutorial hint stays up.
        if (state == GameState.GAME_RUNNING) {
            pauseGame();
        }
    }


    /**
     * Left empty: after a host resume the game stays in GAME_PAUSED until the pause button is
     * tapped.
     */
    @Override
    public void resume() {
    }

    public static void resumeGame(GameplayScreen screen) {
        // The music fades in whatever the state is. Only a paused game goes back to running and
        // has D called on the pause root that pauseGame attached.
        screen.musicPlayer.fadeIn(0f);
        if (screen.state == GameState.GAME_PAUSED) {
            screen.state = GameState.GAME_RUNNING;
            screen.pauseController.root.D();
        }
    }

    @Override
    public void show() {
        c.d.b.b.b.a_2.j_2 = world.getColor();

        // The stage shares the context batch. The camera of this stage is the one that resize, the
        // hint placement and the HUD layout all read.
        stage = new Stage(new FixedViewport(), context.batch);
        c.c.a.i inputMultiplexer = new c.c.a.i(new c.c.a.j[] {new NoopInputAdapter()});
        inputMultiplexer.a(stage);
        c.c.a.o.a.x input = (c.c.a.o.a.x) c.b.c.a_2.d;
        synchronized (input) {
            input.P = inputMultiplexer;
        }


        stage.d.o(new WorldSelectInputListener(this));
        rootTable = new c.c.a.u.a.e_2();
        rootTable.x = false;

        c.c.a.q.a_2 labelColor = c.c.a.q.a_2.a;
        titleLabel = new c.c.a.u.a.j.h(NumberFormatter.format(0), game.labelStyle(labelColor));
        titleLabel.f_3 = 2;
        titleLabel.O(stage.b.b - titleLabel.k_2 - 20);

        scoreTable = new c.c.a.u.a.j.s();
        scoreTable.L(100f, 56);

        // Score
        scoreLabel = new c.c.a.u.a.j.h(String.valueOf(0), game.labelStyle(labelColor));
        c.c.a.u.a.j.e_2 star_button = new c.c.a.u.a.j.e_2(game.getCurrencyIcon());
        {
            c.c.a.u.a.j.s t = new c.c.a.u.a.j.s();
            t.j0(scoreLabel).o(20);
            t.j0(star_button).t(30f);
            c.c.a.u.a.j.c_2 cell = scoreTable.j0(t);
            cell.A = 8;
            cell.d();
        }
        scoreTable.O(0f);

        // Pause button
        pauseButton = UiFactory.createCenteredImage(game.mainSkin.j("pause"), game.config.scale);
        pauseButton.r.g(UiFactory.WHITE_70);
        pauseButton.O(8f);
        // A tap pauses a running game and resumes a paused one. In GAME_INIT and the other states
        // it does nothing.
        pauseButton.o(new c.c.a.u.a.k.e_2() {
            @Override public boolean i(c.c.a.u.a.f event, float x, float y, int pointer, int button) {
                if (state == GameState.GAME_RUNNING) {
                    pauseGame();
                } else if (state == GameState.GAME_PAUSED) {
                    resumeGame(GameplayScreen.this);
                }
                return false;
            }
        });

        rootTable.S(titleLabel);
        rootTable.S(scoreTable);
        rootTable.S(pauseButton);
        stage.d.S(rootTable);

        // The LevelFactory singleton is created lazily. The same guard comes back in the
        // random-scheme case.
        if (LevelFactory.instance == null) {
            LevelFactory.instance = new LevelFactory();
        }
        LevelConfig actualConfig = LevelFactory.instance.configFor(world);
        LevelConfigWrapper config = new LevelConfigWrapper(actualConfig);
        // Skin-specific level rules
        switch (playerSession.getSkin().getEffect()) {
            case FAST:
                config.speedOverride = config.getSpeed() + 200.0F;
                break;
            case RANDOM_CONTROL_SCHEME:
                World[] random_worlds = World.values();
                // h(8) is used directly as an index into World.values(), so the value it returns
                // must stay below the number of worlds.
                int worldIndex = c.c.a.s.g.h(8);
                World random_world = random_worlds[worldIndex];
                if (LevelFactory.instance == null) {
                    LevelFactory.instance = new LevelFactory();
                }
                // Only the control scheme is borrowed from the other world. Speed and the other
                // settings stay those of this level.
                config.schemeOverride = LevelFactory.instance.configFor(random_world).getControlScheme();
                break;
            default:
                break;
        }
        // The wrapped config is passed in, so the skin overrides reach the game view.
        gameView = new GameScreen(context, config, sessionData, new WorldSelectCallback(this));

        pauseController = new MenuScreen(context, stage, new WorldSelectCallback(this) {
        });
        // Nothing counts as running until the first tap on the hint overlay changes this.
        state = GameState.GAME_INIT;


        // The button is tinted with the level world's color. A tap passes sessionData as
        // REFERER_WORLD_MODE to the avatar customization screen.
        customizeButton = UiFactory.createPanel(game, game.mainSkin.j("customizeicon"), 55, sessionData.world.getColor());
        customizeButton.O(20f);
        customizeButton.L(60, 60);
        customizeButton.o(new c.c.a.u.a.k.d_2() {
            @Override public void b(c.c.a.u.a.k.d_2.a_2 event, c.c.a.u.a.b_2 actor) {
                c.c.a.v.w<WorldMode, Object> params = new c.c.a.v.w<>();
                params.k(WorldMode.REFERER_WORLD_MODE, GameplayScreen.this.sessionData);
                GameplayScreen.this.context.setScreen(ScreenType.CUSTOMIZE_AVATAR_SCREEN, params);
            }
        });

        // User tutorial
        final c.c.a.u.a.j.s tutorialVG = new c.c.a.u.a.j.s();
        // This is the full-screen overlay that catches the first tap. It is sized and given
        // pauseMenuListener further down.
        final c.c.a.u.a.j.e_2 tutorial_help = new c.c.a.u.a.j.e_2(game.colorDrawable(c.c.a.q.a_2.g));
        // The scheme is read from the wrapper, so under RANDOM_CONTROL_SCHEME the hint matches the
        // borrowed scheme.
        ControlType controlType = config.getControlScheme().type;
        String regionName;
        // The hint image is chosen by the ControlType. A scheme with no case throws and stops the
        // screen from building.
        switch (controlType) {
            case FLAPPY:
                regionName = "tutoflappy";
                break;
            case UPWARDS_PROPULSION:
                regionName = "tutoupwards";
                break;
            case DOWNWARDS_PROPULSION:
                regionName = "tutodownwards";
                break;
            case BOUNCE:
                regionName = "tutobounce";
                break;
            case SAW:
                regionName = "tutosaw";
                break;
            case WAVE:
                regionName = "tutowave";
                break;
            case JUMPY:
                regionName = "tutojumpy";
                break;
            case SWIPE:
                regionName = "tutoswipe";
                break;
            case SWIPE_LANES:
                regionName = "tutoswipelanes";
                break;
            default:
                throw new IllegalArgumentException("Control scheme not handled "+controlType);
        }
        final c.c.a.u.a.j.e_2 tutorial = UiFactory.createCenteredImage(game.tutorialSkin.j(regionName), game.config.scale);
        // Project the arena origin to the screen, then unproject it into stage coordinates
        {
            c.c.a.v.q0.a_2 stage_camera = stage.b;
            c.c.a.v.q0.a_2 world_camera = gameView.leftLayer.b;
            c.c.a.s.b_2 origin = gameView.arena.position;
            // The arena position is loaded with z = 1 and projected through the world camera
            // before the stage camera maps it back.
            world_camera.h.h(origin.a, origin.b, 1f);
            world_camera.a.a(world_camera.h, world_camera.d, world_camera.e, world_camera.f, world_camera.g);

            c.c.a.s.o projected = world_camera.h;
            stage_camera.h.h(projected.b, projected.c_4, 1f);
            c.c.a.q.h camera = stage_camera.a;
            c.c.a.s.o point = stage_camera.h;
            // Y is measured from the other edge, by subtracting it and the viewport offset from
            // the screen height.
            float flippedY = ((c.c.a.o.a.l) c.b.c.a_2.b).d - point.c_4 - stage_camera.e;
            // Each axis is mapped onto -1..1. A point at the middle of the viewport gives
            // (width/2)*2/width - 1 = 0.
            point.b = (point.b - stage_camera.d) * 2.0F / stage_camera.f - 1.0F;
            point.c_4 = flippedY * 2.0F / stage_camera.g - 1.0F;
            point.d = point.d * 2.0F - 1.0F;
            point.e(camera.g);
        }
        // The result of the projection is left in the stage camera's vector, and it is read from
        // there.
        c.c.a.s.o hintPosition = stage.b.h;
        float hintX = hintPosition.b;
        float hintY = hintPosition.c_4;
        tutorialVG.j0(tutorial).u(tutorial.k_2, tutorial.l);
        // The hint is placed half its width plus 100 to the right of the projected arena origin.
        // With a width of 200 and an origin x of 50, it sits at 100 + 50 + 100 = 250.
        tutorialVG.I(tutorial.k_2 / 2f + hintX + 100f, hintY);
        stage.d.S(tutorialVG);

        // Fires on the first tap only. It hides the hint, the overlay and the customize button,
        // then starts the run.
        pauseMenuListener = new c.c.a.u.a.g() {
            @Override
            public boolean i(c.c.a.u.a.f event, float x, float y, int pointer, int button) {
                c.b.c.a_2.a.i("DtP2", "Hide Ready/Tutorial hint");
                state = GameState.GAME_RUNNING;
                tutorialVG.D();
                c.c.a.u.a.g listener = GameplayScreen.this.pauseMenuListener;
                // The handler goes through the field instead of this, so it fails loudly if the
                // field was cleared.
                if (listener == null) {
                    throw new IllegalArgumentException("listener cannot be null.");
                }
                tutorial_help.c_4.s(listener, true);
                tutorial_help.D();
                GameplayScreen.this.customizeButton.D();

                // Set at the tap, not when the screen was shown, so time spent on the hint is left
                // out of the run time.
                scoreCounter.lastTime = System.currentTimeMillis();
                // Reset all background tints
                ColorTweenManager tweens = (ColorTweenManager) gameView.background;
                for (Tintable t: tweens.tweensByLayer.p()) t.setElapsed(0f);

                musicPlayer.fadeIn(0f);
                return false;
            }
        };

        continueDialog = new GachaController(context, sessionData);
        // On close, the tracker's current value is written into hud.bestLabel, so hud must be set
        // by then.
        continueDialog.listener = new GachaController.ResultListener() {
            @Override
            public void onOpen() {
            }

            @Override
            public void onClose() {
                ResultsPanel hud = GameplayScreen.this.hud;
                int score = GameplayScreen.this.scoreCounter.getCheatValue();
                hud.bestLabel.X(String.valueOf(score));
            }
        };

        // The overlay takes the stage camera's values for its size, which covers the whole stage.
        tutorial_help.L(stage.b.b, stage.b.c_4);
        tutorial_help.o(pauseMenuListener);
        stage.d.S(tutorial_help);
        stage.d.S(customizeButton);

        // Fade the stage root in
        stage.d.r.M = 0;
        c.c.a.u.a.i.a_2 action = c.b.c.a_2.a(c.c.a.u.a.i.a_2.class);
        // Starting from the alpha of 0 set above, the root fades in over 0.4 s.
        action.j = 1f;
        action.d = 0.4f;
        action.f = null;
        stage.d.m(action);
        // Runs one zero-delta update with GAME_RUNNING even though state is still GAME_INIT.
        gameView.update(0f, GameState.GAME_RUNNING);


        c.c.a.n.a_2 primary = musicPlayer.primaryMusic;
        if (primary != null) {
            primary.g();
        }
        // The primary music is stopped before the level track is picked.
        musicPlayer.state = 3;

        if (adManager.save.isSoundEnabled()) {
            adManager.queueSound(adManager.assets.gameStartSound);
        }

        // The track comes from actualConfig and not the wrapper, so skin effects never change the
        // music.
        MusicPlayer.Track track = actualConfig.getHudLayout();
        // PIRATE_MANNERS and MENU_MUSIC have no case and throw.
        switch (track) {
            case MAZE_OF_MAYONNAISE:
                musicPlayer.secondaryMusic = musicPlayer.config.mazeOfMayonnaiseMusic;
                break;
            case DANCEOFVIOLINS:
                musicPlayer.secondaryMusic = musicPlayer.config.danceOfTheViolinsMusic;
                break;
            case UPRISE:
                musicPlayer.secondaryMusic = musicPlayer.config.upriseMusic;
                break;
            case LIGHTSPEED:
                musicPlayer.secondaryMusic = musicPlayer.config.lightspeedMusic;
                break;
            case TECHNO_REACTOR:
                musicPlayer.secondaryMusic = musicPlayer.config.technoReactorMusic;
                break;
            case MILKY_WAYS:
                musicPlayer.secondaryMusic = musicPlayer.config.milkyWaysMusic;
                break;
            case STARSHIP_SHOWDOWN:
                musicPlayer.secondaryMusic = musicPlayer.config.starshipShowdownMusic;
                break;
            case CLUTTERFUNKII:
                musicPlayer.secondaryMusic = musicPlayer.config.clutterfunkMusic;
                break;
            case DREAM_DASH:
                musicPlayer.secondaryMusic = musicPlayer.config.dreamDashMusic;
                break;
            default:
                throw new IllegalArgumentException("Music track not handled " + track);
        }
        musicPlayer.secondaryMusic.e(true);

        // onRewarded goes to handleVideoRewarded. onAudioFinished restarts the secondary music
        // only when music is enabled.
        AdService.Listener listener = new AdService.Listener() {
            @Override
            public void onOpened() {
            }

            @Override
            public void onRewarded() {
                GameplayScreen.this.handleVideoRewarded();
            }

            @Override
            public void onAudioFinished() {
                c.b.c.a_2.a.i("DtP2", "AdMediationService onAudioFinished");
                MusicPlayer musicPlayer = GameplayScreen.this.musicPlayer;
                if (musicPlayer.secondaryMusic != null && musicPlayer.isMusicEnabled()) {
                    musicPlayer.secondaryMusic.d();
                }
            }
        };
        // The cast needs the provider to be an AdController. Each call to show replaces its
        // listener with one bound to this screen.
        AdController controller = (AdController) adMediationService.provider;
        controller.listener = listener;
    }

    private void handleVideoRewarded() {
        // The reward is added and saved even when hud is null. Only the label and dialog updates
        // depend on hud.
        adManager.playAmbient();
        scoreCounter.addCheatValue(rewardAmount.getTotal());
        final ResultsPanel hud = GameplayScreen.this.hud;
        if (hud != null) {
            int cheatValue = rewardAmount.getTotal();
            int score = GameplayScreen.this.scoreCounter.getCheatValue();
            // For example, a value of 120 plus the reward of 50 shows 170.
            hud.bestLabel.X(String.valueOf(score));

            PauseScreen menu = hud.notificationStack;
            // Only dialogs whose bonus is WATCH_AD get the new label, for example "Earned 50".
            for (BonusDialog body : menu.dialogs) {
                if (body.bonus == BonusSource.WATCH_AD) {
                    body.W();
                    String msg = "Earned " + String.valueOf(cheatValue);
                    body.addLabel(msg, menu.game.getCurrencyIcon());
                }
            }
        }
        // Persisted after the label update, so a save still happens when no panel is shown.
        scoreCounter.save.persist();
    }

    @Override
    public void resize(int width, int height) {
        // The camera is updated first, because every position below is computed from its new
        // values.
        stage.b.b(width, height, true);
        titleLabel.P(stage.b.c_4 - titleLabel.l - 6f);
        scoreTable.P(stage.b.c_4 - scoreTable.l);
        // The pause button is placed from scoreTable's position, so scoreTable has to be set just
        // before it.
        pauseButton.P(scoreTable.j - pauseButton.l + 10f);
        customizeButton.P(20f);
        if (hud != null)  {
            hud.scoreTable.P(80f);
            hud.medalTable.P(hud.stage.b.c_4 - hud.medalTable.l);
            hud.rewardTable.P(hud.stage.b.c_4 - hud.rewardTable.l);
        }
        pauseController.root.H(pauseController.stage.b.c_4);
    }

    @Override
    public void update(float delta) {
        // Caps the step at 1/30 s. A 0.1 s hitch advances the game by only about 0.0333 s.
        delta = Math.min(delta, 0.033333335F);
        gameView.update(delta, state);
        stage.B(delta);
        // Fade out the secondary music
        // Volume drops only once at least 0.2 s has built up in fadeTimer, by fadeTimer / 6 each
        // time. That is about 0.033 every 0.2 s, so a track at volume 1.0 fades out in roughly 6
        // s.
        if (b.h.b.d_2.b(musicPlayer.state) == 1 && musicPlayer.isMusicEnabled() && (musicPlayer.fadeTimer += delta) >= 0.2F) {
            float volume = Math.max(musicPlayer.secondaryMusic.getVolume() - musicPlayer.fadeTimer / 6.0F, 0.0F);
            if (volume == 0.0F) {
                c.c.a.n.a_2 music = musicPlayer.secondaryMusic;
                if (music != null) {
                    music.g();
                }
                musicPlayer.fadeTimer = 0.0F;
                musicPlayer.state = 3;
            } else {
                musicPlayer.secondaryMusic.setVolume(volume);
            }
            // Only 0.2 s is taken off, so any time left over carries into the next fade step.
            musicPlayer.fadeTimer -= 0.2F;
        }
        c.b.c.a_2.b(0f, 0f, 0f, 1f);
        // The two game layers come before the stage, so the HUD is handled last.
        gameView.rightLayer.F();
        gameView.leftLayer.F();
        stage.F();
    }

    public final void goToWorldSelection() {
        // While a gacha popup shows, onOpen closes it instead of navigating.
        if (!continueDialog.onOpen()) {
            c.c.a.v.w<WorldMode, Object> params = new c.c.a.v.w<>();
            // The current world goes along under WorldMode.WORLD.
            params.k(WorldMode.WORLD, world);
            context.setScreen(ScreenType.WORLD_SELECTION_SCREEN, params);
        }
    }

    public final void pauseGame() {
        // The music pauses on every call. The state change and the menu only happen while the game
        // is running.
        musicPlayer.pauseMusic();
        if (state == GameState.GAME_RUNNING) {
            state = GameState.GAME_PAUSED;

            c.c.a.q.a_2 color = c.d.b.b.b.a_2.x();
            // The play, music and home buttons all get the same tint for this pause.
            pauseController.playButton.p0.b = pauseController.game.colorDrawable(color);
            pauseController.musicButton.p0.b = pauseController.game.colorDrawable(color);
            pauseController.homeButton.p0.b = pauseController.game.colorDrawable(color);
            // The pause root goes on the pause controller's stage. resumeGame later calls D on
            // that same root.
            pauseController.stage.d.S(pauseController.root);
        }
    }

}
