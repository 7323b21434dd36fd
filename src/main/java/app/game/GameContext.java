/*
 * Builds the service graph in create, each service after the ones it takes, then keeps one current
 * AppScreen and drives it each frame. Screen changes take two steps: setScreen only records the
 * request in nextType and nextParams, and the switch happens at the start of the next render, so a
 * screen asking for a change finishes its current frame first. Frame time comes from
 * SystemClock.elapsedRealtimeNanos, reseeded on create and resume, and pause persists the save
 * through SaveManager.
 */
package app.game;

import ads.ironsource.AdSource;
import ads.sharing.ScreenshotSharer;
import app.achievement.AchievementManager;
import app.achievement.UnlockableRegistry;
import app.achievement.sync.AchievementSync;
import app.achievement2.LevelKey;
import app.ads.AdContainer;
import app.analytics.AnalyticsTracker;
import app.avatar2.AppScreen;
import app.avatar2.CustomizeAvatarScreen;
import app.avatar2.GameplayScreen;
import app.avatar2.LoadingScreen;
import app.avatar2.ScreenType;
import app.avatar2.WorldMode;
import app.avatar2.WorldSelectScreen;
import app.billing.purchase.PurchaseCallback;
import app.playservices.GooglePlayGamesService;
import app.playservices.SignInResultListener;
import app.store.StoreLauncher;
import app.version.VersionInfo;
import audio.sound.SoundSystem;
import com.fennorio.dtp2.world.World;
import game.avatar.AvatarStyleManager;
import game.haptics.Haptics;
import game.prefs.Preferences;
import game.slots.Slots;

/**
 * The libGDX application listener: builds the game's services and screens, switches screens and
 * forwards the frame, resize, pause, resume and dispose to the current one. It is also the one Game
 * (assets and styles), so code holding a Game reaches the services too.
 */
public class GameContext extends Assets implements com.badlogic.gdx.ApplicationListener {
    public final PurchaseCallback purchases;
    public final AdContainer banner;
    public final AnalyticsTracker analyticsTracker;
    public final SignInResultListener playServices;
    public final VersionInfo appInfo;
    public final Haptics vibrator;
    public final AdSource adController;
    public final SoundSystem soundSystem;
    public final Game game = this;
    public Slots slots;

    public SaveManager saveManager;
    public AdManager adManager;

    public AppScreen screen;
    private ScreenType nextType;
    private c.c.a.v.w<WorldMode, Object> nextParams;
    private int width, height;
    private long lastFrame;

    public GameContext(PurchaseCallback purchases, AdContainer banner, AnalyticsTracker analyticsTracker,
                       SignInResultListener playServices, StoreLauncher storeLauncher, VersionInfo appInfo,
                       Haptics vibrator, ScreenshotSharer sharer, AdSource adController, SoundSystem soundSystem) {
        this.purchases = purchases;
        this.banner = banner;
        this.analyticsTracker = analyticsTracker;
        this.playServices = playServices;
        this.storeLauncher = storeLauncher;
        this.appInfo = appInfo;
        this.vibrator = vibrator;
        this.sharer = sharer;
        this.adController = adController;
        this.soundSystem = soundSystem;
        // assets points back at this object, since the context is itself the Assets instance.
        this.assets = this;
        // slots is set only when the purchase callback also implements Slots; otherwise it stays
        // null.
        if (purchases instanceof Slots) {
            slots = (Slots) purchases;
        }
        ((GooglePlayGamesService) playServices).gameAccess = new DtP2Game(this);
    }

    @Override
    public void create() {
        batch = new c.c.a.q.r.l();
        shapeRenderer = new c.c.a.q.t.f();
        saveManager = new SaveManager(false);
        progressTracker = new ProgressTracker(saveManager);
        musicPlayer = new MusicPlayer(this, saveManager);
        effects = new EffectPlayer(soundSystem, this, saveManager);
        avatarStyles = new AvatarStyleManager(this, saveManager);
        unlockables = new UnlockableRegistry(saveManager);
        analytics = new Preferences(analyticsTracker);
        // The achievement manager takes the save, progress, styles, analytics and unlockables, so
        // it is built after all of them, and populate runs before any screen exists.
        unlockRules = new AchievementManager(saveManager, progressTracker, avatarStyles, analytics, unlockables);
        unlockRules.populate();
        achievementSync = new AchievementSync(playServices, saveManager);
        adManager = new AdManager(adController, banner, progressTracker, musicPlayer);
        // Seeding lastFrame here makes the first render's delta measure from creation rather than
        // from zero.
        lastFrame = android.os.SystemClock.elapsedRealtimeNanos();
        // The loading screen is queued and switched to at once, so screen is set as soon as create
        // returns, before any resize or pause reaches it.
        setScreen(ScreenType.LOADING_SCREEN);
        switchScreen();
    }

    /** Rebuilds what is derived from the save after a cloud save has replaced it. */
    public void reload() {
        // Only the registry and the achievement manager are rebuilt from the new save; the other
        // services keep the objects they were built with.
        unlockables = new UnlockableRegistry(saveManager);
        unlockRules = new AchievementManager(saveManager, progressTracker, avatarStyles, analytics, unlockables);
        unlockRules.populate();
    }

    /** Opens a screen from the next frame on; params carries WORLD, WORLD_MODE or REFERER_WORLD_MODE. */
    @Override
    public void setScreen(ScreenType type, c.c.a.v.w<WorldMode, Object> params) {
        nextType = type;
        nextParams = params;
    }

    private void switchScreen() {
        ScreenType type = nextType;
        c.c.a.v.w<WorldMode, Object> params = nextParams;
        // The request is cleared before the new screen is built, so a setScreen call made while
        // building or starting it queues another switch for the next frame instead of being lost.
        nextType = null;
        nextParams = null;
        AppScreen next;
        switch (type) {
            case LOADING_SCREEN:
                next = new LoadingScreen(this);
                break;
            case WORLD_SELECTION_SCREEN:
                // params may be null here and for the customise screen, giving a null world or
                // referer; the gameplay screen reads params without a check, so it needs a
                // WORLD_MODE entry.
                next = new WorldSelectScreen(this, params == null ? null : (World) params.e(WorldMode.WORLD));
                break;
            case GAMEPLAY_SCREEN:
                next = new GameplayScreen(this, (LevelKey) params.e(WorldMode.WORLD_MODE));
                break;
            case CUSTOMIZE_AVATAR_SCREEN:
                next = new CustomizeAvatarScreen(this, params == null ? null : (LevelKey) params.e(WorldMode.REFERER_WORLD_MODE));
                break;
            default:
                throw new IllegalArgumentException("Unhandled screen: " + type);
        }
        // The old screen gets its a call before the field is replaced; on the first switch there
        // is none.
        if (screen != null) {
            screen.a();
        }
        screen = next;
        next.f();
        // Until resize has reported a size, width and height are 0 and the new screen gets no d
        // call; resize then passes the size on.
        if (width > 0 && height > 0) {
            next.d(width, height);
        }
    }

    @Override
    public void resize(int width, int height) {
        // The size is kept so that a screen switched to later gets it straight away.
        this.width = width;
        this.height = height;
        if (screen != null) {
            screen.d(width, height);
        }
    }

    @Override
    public void render() {
        if (nextType != null) {
            switchScreen();
        }
        long now = android.os.SystemClock.elapsedRealtimeNanos();
        // Example: frames 16,666,667 ns apart give a delta of about 0.0167 seconds.
        float delta = (now - lastFrame) / 1e9f;
        lastFrame = now;
        screen.c(delta);
    }

    @Override
    public void pause() {
        screen.b();
        // The save is persisted on every pause, after the screen's b call.
        saveManager.persist();
    }

    @Override
    public void resume() {
        // Reseeding lastFrame keeps the time spent paused out of the first delta after resume.
        lastFrame = android.os.SystemClock.elapsedRealtimeNanos();
        screen.e();
    }

    @Override
    public void dispose() {
        if (screen != null) {
            screen.a();
            // Clearing screen after its a call means a second dispose does nothing.
            screen = null;
        }
    }
}
