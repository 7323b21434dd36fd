/*
 * Runs a level from construction to results. The constructor builds every part from the Game's
 * shared services and the LevelConfigWrapper. It also wires the pattern generator to the
 * track-resize listener and to the spawn scheduler. The host calls update each frame with its game
 * state. In the state with ordinal 2 that call scrolls both layers, samples the track path, moves
 * and culls obstacles and gems, scores, checks collisions, changes phases and places new
 * obstacles. The first obstacle hit calls triggerGameOver, which records the run and arms
 * delayTimer. Only after that may the ordinal-3 branch call updateGameOverDelay, which builds the
 * results and does the unlocks, syncing, analytics and ads.
 */
package app.game.play;

import app.avatar2.GameplayScreen;
import app.avatar2.ResourceReloadAction;
import app.avatar2.ProfileRef;
import app.avatar2.ResultsPanel;
import app.avatar2.WorldSelectCallback;
import app.game.AdManager;
import app.game.Assets;
import app.game.EffectPlayer;
import app.game.Game;
import app.game.MusicPlayer;
import app.game.Offset;
import app.game.ProgressTracker;
import app.game.SaveManager;
import app.achievement.Achievement;
import app.achievement.AchievementManager;
import app.achievement.Unlockable;
import app.achievement.ActionQueue;
import app.achievement.UnlockTarget;
import app.achievement.sync.AchievementId;
import app.achievement.sync.AchievementSync;
import app.analytics.AnalyticsTracker;
import game.prefs.PrefKeys;
import game.prefs.Preferences;
import game.avatar.AvatarActor;
import game.avatar.AvatarPhysics;
import game.avatar.AvatarShadow;
import game.avatar.AvatarStyleManager;
import game.avatar.SkinPerk;
import app.collision.CollisionCache;
import game.control.MovementControl;
import app.avatar.AvatarModel;
import app.avatar.AvatarRenderer;
import app.avatar.AvatarSpawner;
import app.game.hud.BatchActor;
import app.game.hud.CenteredLabel;
import app.game.hud.GameViewport;
import app.game.hud.HighScoreDot;
import app.game.hud.IconButton;
import app.game.hud.AnimatedActor;
import app.game.hud.ModelActor;
import app.game.hud.PooledBatch;
import app.game.hud.GameOverDialog;
import app.game.hud.ScrollingTiles;
import app.game.hud.TrailLine;
import app.game.hud.UiFactory;
import app.achievement2.Difficulty;
import app.achievement2.LevelKey;
import app.achievement2.Medal;
import app.achievement2.UnlockCategory;
import app.motion.Shape;
import app.motion.Body;
import app.motion.BodySource;
import app.motion.NameSource;
import app.motion.glow.GlowRenderer;
import app.shape.pattern.PatternBase;
import app.analytics.FirebaseTracker;
import app.playservices.GooglePlayGamesService;
import app.playservices.SnapshotSaveListener;
import app.ui.BonusSource;
import app.ui.BonusEntry;
import app.background.BackgroundPattern;
import app.background.BackgroundTheme;
import app.color.ColorTimeline;
import app.color.Tintable;
import app.color.ColorTweenManager;
import app.color.Effect;
import app.motion2.MotionPath;
import app.motion2.ObstacleTrack;
import game.trail.TrailActor;
import game.trail.TrailState;
import app.game.util.DelayTimer;
import app.game.util.NumberFormatter;
import app.game.util.GameUtils;
import c.c.a.o.a.x;
import c.c.a.q.r.b0;
import c.c.a.s.o;
import c.c.a.v.y;
import c.c.a.v.z;

import com.ironsource.mediationsdk.IronSource;
import com.fennorio.dtp2.achievement.AchievementDefinition;
import com.fennorio.dtp2.avatar.AvatarSkin;
import com.fennorio.dtp2.avatar.AvatarTrail;
import com.fennorio.dtp2.collision.TimeTuple;
import com.fennorio.dtp2.world.World;

/**
 * Runs one level: the avatar, its obstacles, gems, scrolling scenery and score. It uses two layers, a scrolling
 * one for the track and a slower one for the background, and hands the result to the host screen once the avatar
 * has died.
 */
public class GameScreen implements c.c.a.v.g {

    /**
     * Null until triggerGameOver creates it; updateGameOverDelay counts down its remaining time
     * and reads its callback, so the ordinal-3 branch of update must not run before a game over.
     */
    public DelayTimer delayTimer;
    public final ProgressTracker progress;
    public final AchievementManager achievements;
    public final Host host;
    public final LevelConfig config;
    public final LevelKey level;
    public final AvatarStyleManager avatar;
    public final EffectPlayer feedback;
    /**
     * Scrolling track layer: update moves its camera by config speed times delta each frame. It
     * holds the decorations, scenery, popups, obstacle renderers, trail and avatar.
     */
    public final CenteredLabel leftLayer;
    /**
     * Background layer, whose camera update moves at a fixed 60 units per second, slower than the
     * track at typical speeds.
     */
    public final CenteredLabel rightLayer;
    /**
     * Obstacles that passed the placement check. Each carries a GlowRenderer from obstaclePool,
     * which removeOffscreenObstacles returns before dropping the body.
     */
    public final c.c.a.v.a_2<Body> obstacles;
    /**
     * Gems currently on screen. Each keeps its AvatarRenderer in gem.image so that pickup and
     * despawn can hand it back to labelPool.
     */
    public final c.c.a.v.a_2<AvatarModel> gems;
    public final c.c.a.u.a.e_2 effects;
    public final c.c.a.u.a.e_2 decorations;
    public final c.c.a.u.a.e_2 popups;
    /**
     * Holds the current pattern, its elapsed time and tier. update advances it and notifies its
     * listeners on prephase and on each new phase.
     */
    public final PatternGenerator phaseTracker;
    public final Effect background;
    public final AvatarPhysics arena;
    public final Offset timer;
    /**
     * Track whose bounds follow the phase size and whose heights list gains one path sample per
     * 0.04 seconds of play.
     */
    public final ObstacleTrack obstacleTrack;
    /**
     * Keeps one TrackedPoint per pattern source and a queue of bodies waiting for a clear spot;
     * update drains that queue.
     */
    public final PatternTracker spawnScheduler;
    public final AvatarSpawner gemSpawner;
    public final PooledBatch particlePool;
    /**
     * Creates GlowRenderers tied to the background tweens for obstacles; removeOffscreenObstacles
     * hands them back.
     */
    public final z<GlowRenderer> obstaclePool;
    /**
     * Creates AvatarRenderers used as gem images; pickup and despawn hand them back.
     */
    public final z<AvatarRenderer> labelPool;
    /**
     * Holds the run score that update raises by one every 0.5 seconds, plus the level and progress
     * used for the best-score check at game over.
     */
    public final ScoreTracker coinCounter;
    public final ModelActor groundLayer;
    public final ScrollingTiles backgroundBand;
    public final c.c.a.u.a.b_2 lowerPanel;
    public final c.c.a.u.a.b_2 upperPanel;
    public final ScrollingTiles roof;
    public final ScrollingTiles ground;
    public final BatchActor scoreBar;
    public final FasterThanLightChallenge playHud;

    /**
     * Construction order matters. phaseTracker must exist before obstacleTrack and the spawn loop
     * read its currentPattern. arena must exist before its position feeds obstacleTrack.
     * background must exist before the pools, tiles and panels read its tweensByLayer.
     */
    public GameScreen(Game game, LevelConfig config, LevelKey level, Host host) {
        ColorTimeline.LayerType gradient = ColorTimeline.LayerType.GRADIENT;
        progress = game.progressTracker;
        achievements = game.unlockRules;
        this.host = host;
        this.config = config;
        this.level = level;
        avatar = game.avatarStyles;
        this.feedback = game.effects;
        // Restarts the coin-sound pitch sequence that update steps through on each NORMAL gem.
        this.feedback.counter = 0;

        leftLayer = new CenteredLabel(new GameViewport(), (c.c.a.q.r.Batch) game.batch);
        // With the UPSIDE_DOWN perk, both camera vectors of the scrolling layer are adjusted by
        // 180 before anything is drawn; the background layer is left as is.
        if (avatar.getSkin().getEffect() == SkinPerk.UPSIDE_DOWN) {
            c.c.a.q.h camera = leftLayer.b.a;
            o direction = camera.b;
            direction.f(direction, 180.0F);
            camera.c_4.f(direction, 180.0F);
        }

        rightLayer = new CenteredLabel(new GameViewport(), (c.c.a.q.r.Batch) game.batch);

        obstacles = new c.c.a.v.a_2<>();
        gems = new c.c.a.v.a_2<>();
        effects = new c.c.a.u.a.e_2();
        effects.x = false;
        decorations = new c.c.a.u.a.e_2();
        decorations.x = false;
        popups = new c.c.a.u.a.e_2();
        popups.x = false;

        final Assets assets = game.assets;
        PatternGenerator.GeneratorListener listener = new PatternGenerator.GeneratorListener() {
            // onPatternReady reads the center from the old bounds before overwriting width and
            // height, so the new size stays centered on the same point.
            @Override
            public void onPatternReady(Pattern phase) {
                // Resize the track bounds to the new phase, keeping them centered
                ObstacleTrack track = GameScreen.this.obstacleTrack;
                float width = phase.minSpeed;
                float height = phase.maxSpeed;
                c.c.a.s.m bounds = track.bounds;
                c.c.a.s.n center = track.scratchRange;
                float left = bounds.b;
                float centerX = center.a = bounds.d / 2.0F + left;
                float bottom = bounds.c_4;
                float centerY = center.b = bounds.e / 2.0F + bottom;
                // Example: old bounds x 100, width 40 give center 120; a phase with minSpeed 60
                // sets width 60 and x 120 - 30 = 90.
                bounds.d = width;
                bounds.e = height;
                bounds.b = centerX - width / 2.0F;
                bounds.c_4 = centerY - height / 2.0F;
            }

            // The prephase notification from update reaches this listener too and does nothing
            // here.
            @Override
            public void onLevelReset() {
            }
        };

        LevelConfigWrapper levelConfig = (LevelConfigWrapper) config;
        MotionPath movement = levelConfig.getMovement();
        // The track path is limited to heights 88 through 512 and restarts at 300 for every new
        // screen.
        movement.min = 88.0F;
        movement.max = 512.0F;
        movement.reset(300.0F);
        y<app.game.play.Difficulty, c.c.a.v.a_2<Pattern>> patternSets = levelConfig.getPatternSets();
        Difficulty difficulty = level.difficulty;
        // Scales phases by 800 over the level speed: speed 400 gives 2.0 and speed 800 gives 1.0.
        float phaseScale = 800.0F / levelConfig.getSpeed();
        phaseTracker = new PatternGenerator(patternSets, difficulty, phaseScale);
        phaseTracker.listeners.a(listener);
        background = new ColorTweenManager(config);

        MovementControl controlScheme = levelConfig.getControlScheme();
        float speed = levelConfig.getSpeed();
        // The same progressTracker.isPaused() value later decides whether the high-score sparkle,
        // gem particles and the best-score new-record flag are used.
        boolean lowQuality = game.progressTracker.isPaused();
        arena = new AvatarPhysics(controlScheme, 250.0F, 300.0F, speed, lowQuality);

        timer = new Offset();

        // The collision cache is created lazily on the Game and then reused by every later
        // GameScreen built from that Game.
        if (game.collisionCache == null) {
            game.collisionCache = new CollisionCache();
        }
        CollisionCache cache = game.collisionCache;
        Pattern currentPhase = phaseTracker.currentPattern;
        float avatarX = arena.position.a;
        PatternGenerator generator = phaseTracker;
        obstacleTrack = new ObstacleTrack(cache, timer, config, currentPhase, avatarX);

        PatternTracker.TrackerListener trackerListener = new PatternTracker.TrackerListener() {};
        spawnScheduler = new PatternTracker(obstacleTrack, trackerListener);
        float spawnScale;
        // The OBSTACLE_HELL perk passes 0.5 instead of 1.0 to lookupSpeedWeight for every source.
        if (avatar.getSkin().getEffect() == SkinPerk.OBSTACLE_HELL) {
            spawnScale = 0.5F;
        } else {
            spawnScale = 1.0F;
        }
        Pattern phase = generator.currentPattern;
        c.c.a.v.w<NameSource, BodySource> sources = levelConfig.getPatternWeights();
        spawnScheduler.speedWeights = sources;
        spawnScheduler.speedScale = spawnScale;
        // For each weighted source, the spawn interval for the starting phase is looked up. When
        // it is not -1, one body is obtained at once so the first frame already has something to
        // place. Every source gets a TrackedPoint even with -1, and update skips points whose
        // interval is not above zero.
        c.c.a.v.w.a_2 entries = sources.g_3();
        while (entries.hasNext()) {
            c.c.a.v.w.b_2 entry = entries.next();
            BodySource source = (BodySource) entry.b;
            NameSource name = (NameSource) entry.a;
            float interval = spawnScheduler.lookupSpeedWeight(phase, spawnScale, name);
            if (interval != -1.0F) {
                spawnScheduler.activeItems.a(source.obtain());
            }
            spawnScheduler.trackedPoints.a(new PatternTracker.TrackedPoint(name, interval));
        }

        // allowCoins is false once the COIN_DOUBLER skin is unlocked in the save game and true
        // otherwise.
        boolean allowCoins = !game.progressTracker.save.saveGame.isUnlocked(AvatarSkin.findByEffect(SkinPerk.COIN_DOUBLER));
        ProgressTracker tracker = progress;
        AvatarSkin skin = avatar.getSkin();
        gemSpawner = new AvatarSpawner(tracker, skin, allowCoins);

        c.c.a.q.r.f gemParticle = assets.pickCoinParticle;
        // Particle pool for gem pickups, created with the pick-coin effect and the bounds 1 and
        // Integer.MAX_VALUE.
        particlePool = new PooledBatch(gemParticle, 1, Integer.MAX_VALUE);
        particlePool.a(1);

        // A non-null listener is what update checks before spawning gems and before playing pickup
        // sound, particles and label refresh, so this assignment enables both.
        gemSpawner.listener = new AvatarSpawner.Listener() {};
        // The host is cast to WorldSelectCallback here and throughout, so any other Host
        // implementation fails with ClassCastException.
        int coins = tracker.getCheatValue();
        ((WorldSelectCallback) this.host).screen.scoreLabel.X(String.valueOf(coins));

        // spawnScheduler is registered as a second generator listener, so it is notified on
        // prephase and on each new phase after the track listener added above.
        phaseTracker.listeners.a(spawnScheduler);

        // Each new GlowRenderer shares the screen's background tweens, so obstacle colours follow
        // the same colour timeline as the scenery.
        obstaclePool = new z<GlowRenderer>() {
            @Override
            public GlowRenderer d() {
                return new GlowRenderer(assets, GameScreen.this.background);
            }
        };
        labelPool = new z<AvatarRenderer>() {
            @Override
            public AvatarRenderer d() {
                return new AvatarRenderer(assets);
            }
        };

        ScoreTracker.ScoreListener scoreListener = new ScoreListenerAdapter(this);
        coinCounter = new ScoreTracker(level, progress, scoreListener);

        Tintable backgroundColor = ((ColorTweenManager) background).tweensByLayer.get(ColorTimeline.LayerType.BACKGROUND);
        groundLayer = new ModelActor(assets, backgroundColor);
        groundLayer.I(leftLayer.getLeftEdge(), 88.0F);
        groundLayer.L(leftLayer.b.b, 424.0F);

        BackgroundPattern pattern = levelConfig.getBackgroundPattern();
        BackgroundPattern none = BackgroundPattern.NONE;
        // backgroundBand stays null for BackgroundPattern.NONE; update and the layer setup both
        // test for that before using it.
        if (pattern != none) {
            c.c.a.u.a.k.g texture;
            // Each pattern but NONE has its texture; any other pattern throws.
            switch (pattern) {
                case RHOMBUS:
                    texture = assets.backgroundSkin.j("rhombus");
                    break;
                case SQUARES_3D:
                    texture = assets.backgroundSkin.j("squares3d");
                    break;
                case CHEVRON_2:
                    texture = assets.backgroundSkin.j("chevron2");
                    break;
                case WAVES:
                    texture = assets.backgroundSkin.j("waves");
                    break;
                case STARS:
                    texture = assets.backgroundSkin.j("stars");
                    break;
                case HEXAGONS:
                    texture = assets.backgroundSkin.j("hexagons");
                    break;
                default:
                    throw new IllegalArgumentException("Unhandled Background " + pattern);
            }
            // Tile size is the texture size times the asset scale, so a 64-unit texture at scale
            // 1.5 tiles every 96 units.
            float tileWidth = texture.b() * assets.config.scale;
            float tileHeight = texture.a() * assets.config.scale;
            Tintable gradientColor = ((ColorTweenManager) background).tweensByLayer.get(gradient);
            float worldWidth = leftLayer.b.b;
            float left = leftLayer.getLeftEdge();
            // The band is built with a scroll speed of 60, the same figure update uses to move the
            // background camera.
            backgroundBand = new ScrollingTiles(texture, gradientColor, 88.0F, tileWidth, tileHeight, worldWidth, 424.0F,
                    60.0F, left);
        } else {
            backgroundBand = null;
        }

        // Two trail lines share the gradient tint; the upper one is marked flipped, and both are
        // set up with 202 as their second value.
        b0 lowerRegion = assets.trailRegion();
        Tintable lowerColor = ((ColorTweenManager) background).tweensByLayer.get(gradient);
        lowerPanel = new TrailLine(lowerRegion, lowerColor, 0.0F);
        b0 upperRegion = assets.trailRegion();
        Tintable upperColor = ((ColorTweenManager) background).tweensByLayer.get(gradient);
        upperPanel = new TrailLine(upperRegion, upperColor, 0.0F);
        ((TrailLine) upperPanel).flipped = true;
        lowerPanel.I(leftLayer.getLeftEdge(), 310.0F);
        upperPanel.I(leftLayer.getLeftEdge(), 88.0F);
        lowerPanel.L(leftLayer.b.b, 202.0F);
        upperPanel.L(leftLayer.b.b, 202.0F);

        AnimatedActor highScore;
        // The sparkle actor exists only when isPaused() is false, and the same test guards adding
        // it to the layer, so a null is never added.
        if (!progress.isPaused()) {
            highScore = new AnimatedActor(assets.sparklingParticle, true);
        } else {
            highScore = null;
        }

        BackgroundTheme roofTheme = levelConfig.getBackgroundTheme();
        // Only the theme with ordinal 0 is supported for roof and ground; any other theme makes
        // the constructor throw.
        if (roofTheme.ordinal() != 0) {
            throw new IllegalArgumentException("Unhandled roof " + roofTheme);
        }
        c.c.a.u.a.k.g roofTexture = assets.backgroundSkin.j("roof");
        ColorTimeline.LayerType groundRoof = ColorTimeline.LayerType.GROUND_ROOF;
        Tintable roofColor = ((ColorTweenManager) background).tweensByLayer.get(groundRoof);
        // Roof and ground scroll at the level speed, the same rate update moves the track camera.
        roof = new ScrollingTiles(roofTexture, roofColor, 485.0F, 145.0F, 115.0F, leftLayer.b.b, 115.0F,
                levelConfig.getSpeed(), leftLayer.getLeftEdge());

        BackgroundTheme groundTheme = levelConfig.getBackgroundTheme();
        if (groundTheme.ordinal() != 0) {
            throw new IllegalArgumentException("Unhandled ground " + groundTheme);
        }
        c.c.a.u.a.k.g groundTexture = assets.backgroundSkin.j("ground");
        Tintable groundColor = ((ColorTweenManager) background).tweensByLayer.get(groundRoof);
        ground = new ScrollingTiles(groundTexture, groundColor, 0.0F, 145.0F, 115.0F, leftLayer.b.b, 115.0F,
                levelConfig.getSpeed(), leftLayer.getLeftEdge());

        c.c.a.u.a.e_2 backgroundImg = pattern != none ? backgroundBand.toGroup() : null;
        c.c.a.u.a.e_2 groundImg = ground.toGroup();
        c.c.a.u.a.e_2 roofImg = roof.toGroup();
        c.c.a.u.a.k.g shadowTexture = assets.mainSkin.j("shadow");
        AvatarShadow shadow = new AvatarShadow(shadowTexture, assets.config.scale, arena);
        c.c.a.q.h camera = leftLayer.b.a;
        TrailState trailPath = arena.trail;
        c.c.a.q.t.f shapeRenderer = game.shapeRenderer;
        TrailActor trailActor = new TrailActor(assets, camera, trailPath, avatar, shapeRenderer);
        c.c.a.q.a_2 primaryColor = avatar.getPrimaryColor().getColor();
        c.c.a.q.a_2 secondaryColor = avatar.getSecondaryColor().getColor();
        AvatarActor avatarRender = new AvatarActor(arena, primaryColor, secondaryColor, avatar.getSkin(), assets,
                trailActor);

        // Highlight effect placed at the best-score dot and shown in popups when that dot is
        // reached with a new record.
        scoreBar = new BatchActor(assets.highlightParticle);
        scoreBar.N(800.0F);

        // The Best dot appears only after at least one scored run on this level, so a best of 0
        // shows no dot.
        int best = progress.save.saveGame.getBestScore(level);
        if (best > 0) {
            boolean showNewRecord = !progress.isPaused();
            HighScoreDot bestDot = showMilestone("Best", assets, arena, best, showNewRecord);
            bestDot.listener = new HighScoreDot.ReachListener() {
                @Override
                public void onReached(boolean newRecord, float targetX, float targetY) {
                    EffectPlayer player = GameScreen.this.feedback;
                    if (player.save.saveGame.isSoundEnabled()) {
                        player.queueSound(player.assets.medalSound);
                    }
                    // The highlight is placed and shown only when the dot reports a new record.
                    if (newRecord) {
                        GameScreen.this.scoreBar.I(targetX, targetY);
                        GameScreen.this.popups.S(GameScreen.this.scoreBar);
                    }
                }
            };
            decorations.S(bestDot);
        }
        // Starts the milestone chain at 50 points; each reached dot creates the next one.
        addScoreMilestone(assets, this.feedback, 50, 0);

        // The challenge HUD shares decorations and the scrolling layer; update ticks it in
        // ordinals 2, 3 and 4.
        playHud = new FasterThanLightChallenge(assets, progress, arena, level, decorations, leftLayer);
        playHud.listener = new ChallengeHandler(this);

        // Only the static scenery goes on the background layer; everything that scrolls with the
        // track goes on leftLayer below.
        rightLayer.d.S(groundLayer);
        rightLayer.d.S(lowerPanel);
        rightLayer.d.S(upperPanel);
        if (pattern != none) {
            rightLayer.d.S(backgroundImg);
        }

        // Draw order of the scrolling layer
        leftLayer.d.S(decorations);
        // Same isPaused() test as when highScore was created, so it is never null here.
        if (!progress.isPaused()) {
            leftLayer.d.S(highScore);
        }
        leftLayer.d.S(groundImg);
        leftLayer.d.S(roofImg);
        leftLayer.d.S(shadow);
        leftLayer.d.S(popups);
        leftLayer.d.S(effects);
        leftLayer.d.S(trailActor);
        leftLayer.d.S(avatarRender);
        ((c.c.a.i) ((x) c.b.c.a_2.d).P).a(leftLayer);
    }

    /**
     * Forwards the call to both layers.
     */
    @Override
    public void a() {
        leftLayer.a();
        rightLayer.a();
    }

    /** Places a dot every {@code step} points; reaching one places the next. */
    public final void addScoreMilestone(final Assets assets, final EffectPlayer player, final int step, final int index) {
        // Milestone scores step by step: with step 50, index 0 gives 50, index 1 gives 100, index
        // 2 gives 150.
        int score = (index + 1) * step;
        HighScoreDot dot = showMilestone(String.valueOf(score), assets, arena, score, false);
        dot.listener = new HighScoreDot.ReachListener() {
            @Override
            public void onReached(boolean newRecord, float targetX, float targetY) {
                // Pitch rises 0.08 per milestone: index 0 plays at 1.0 and index 5 at 1.4; the
                // result is then passed with 0.5 and 2.0 to c.c.a.s.g.b before playing.
                float pitch = index * 0.08F + 1.0F;
                if (player.save.saveGame.isSoundEnabled()) {
                    pitch = c.c.a.s.g.b(pitch, 0.5F, 2.0F);
                    player.queueSoundAt(player.assets.scoreLineSound, 0.8F, pitch, 0.0F);
                }
                // The next dot is made only when this one is reached, so at most one numbered
                // milestone dot is waiting on the track at any time.
                addScoreMilestone(assets, player, step, index + 1);
            }
        };
        decorations.S(dot);
    }

    /**
     * Called from update on the first obstacle overlap, and the caller leaves its collision loop
     * at once. It sets the physics state to 2, changes the avatar's trail owner and main trail,
     * and sets three fields on every emitter of that trail.
     */
    public final void triggerGameOver() {
        arena.state = 2;
        arena.trail.owner.p();
        arena.trail.owner.D();
        c.c.a.q.r.f explosion = arena.avatarActor.mainTrail;
        c.c.a.s.b_2 hitbox = arena.position;
        explosion.q(hitbox.a, hitbox.b);
        c.c.a.q.r.f effect = arena.avatarActor.mainTrail;
        int emitterCount = effect.a.b;
        boolean newRecord = false;
        for (int i = 0; i < emitterCount; i++) {
            c.c.a.q.r.h emitter = effect.a.get(i);
            emitter.a0 = false;
            emitter.V = 2000;
            emitter.W = 0.0F;
        }

        if (feedback.save.saveGame.isSoundEnabled()) {
            feedback.queueSound(feedback.assets.gameOverSound);
        }

        // The best score is written here before the results delay. updateGameOverDelay therefore
        // reads a best that already includes this run, and newRecord is true only for a strictly
        // higher total.
        if (coinCounter.score.getTotal() > coinCounter.game.save.saveGame.getBestScore(coinCounter.worldType)) {
            ProgressTracker scoreProgress = coinCounter.game;
            int best = coinCounter.score.getTotal();
            LevelKey scoreLevel = coinCounter.worldType;
            scoreProgress.save.saveGame.setBestScore(scoreLevel, best);
            newRecord = true;
        }

        // Difficulty ordinal 1 uses the NORMAL medals, 2 the HARD and 3 the IMPOSSIBLE ones; any
        // other ordinal gets none. Within a tier the first medal whose points the score reaches
        // wins: if gold needs 100 and silver 60, a score of 70 gets silver and 40 gets bronze or
        // nothing.
        int score = this.coinCounter.getScore();
        Difficulty difficulty = this.level.difficulty;
        int ordinal = difficulty.ordinal();
        Medal medal;
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal == 3) {
                    medal = Medal.GOLD_IMPOSSIBLE;
                    if (score < medal.points) {
                        medal = Medal.SILVER_IMPOSSIBLE;
                        if (score < medal.points) {
                            medal = Medal.BRONZE_IMPOSSIBLE;
                            if (score < medal.points) {
                                medal = null;
                            }
                        }
                    }
                } else {
                    medal = null;
                }
            } else {
                medal = Medal.GOLD_HARD;
                if (score < medal.points) {
                    medal = Medal.SILVER_HARD;
                    if (score < medal.points) {
                        medal = Medal.BRONZE_HARD;
                        if (score < medal.points) {
                            medal = null;
                        }
                    }
                }
            }
        } else {
            medal = Medal.GOLD_NORMAL;
            if (score < medal.points) {
                medal = Medal.SILVER_NORMAL;
                if (score < medal.points) {
                    medal = Medal.BRONZE_NORMAL;
                    if (score < medal.points) {
                        medal = null;
                    }
                }
            }
        }

        // Runs with the RANDOM_CONTROL_SCHEME perk add no medal count, though the medal is still
        // passed to the results snapshot.
        if (medal != null && avatar.getSkin().getEffect() != SkinPerk.RANDOM_CONTROL_SCHEME) {
            World world = this.level.world;
            SaveManager saveData = progress.save;
            int medalCount = saveData.saveGame.getMedalCount(world, medal) + 1;
            saveData.saveGame.setMedalCount(world, medal, medalCount);
        }

        // Only the NAPPA skin adds the run score to its own running total in the save game.
        if (avatar.getSkin() == AvatarSkin.NAPPA) {
            int gained = this.coinCounter.getScore();
            SaveManager saveData = progress.save;
            int nappas = saveData.saveGame.getNappaScore() + gained;
            saveData.saveGame.setNappaScore(nappas);
        }

        // hidden is set during update when a KAWAII run collects a level-2 gem. The DONUT
        // definition queued here is unlocked in updateGameOverDelay together with the other
        // pending definitions.
        if (gemSpawner.hidden) {
            AchievementDefinition definition = AchievementDefinition.DONUT;
            if (!achievements.achievementsByDefinition.e(definition).isUnlocked()) {
                achievements.definitions.a(definition);
            }
        }

        // Play time is measured from progress.lastTime to now and added to the session total, the
        // saved total and both play counters.
        progress.gamesPlayed++;
        long elapsed = System.currentTimeMillis() - progress.lastTime;
        progress.elapsed += elapsed;
        SaveManager timeData = progress.save;
        long totalTime = timeData.getTotalTime() + elapsed;
        timeData.saveGame.setTotalPlayTime(totalTime);
        SaveManager levelData = progress.save;
        int levelPlays = levelData.saveGame.getLevelPlays(level) + 1;
        levelData.saveGame.setLevelPlays(level, levelPlays);
        SaveManager gameData = progress.save;
        int gamesPlayed = gameData.saveGame.getGamesPlayed() + 1;
        gameData.saveGame.setGamesPlayed(gamesPlayed);

        WorldSelectCallback callback = (WorldSelectCallback) host;
        // The host screen's device vibrates when scoreCounter.isMuted() returns true.
        if (callback.screen.scoreCounter.isMuted()) {
            callback.screen.context.vibrator.vibrate();
        }
        callback.screen.state = GameplayScreen.GameState.GAME_DYING;
        // Wait a bit before showing the results, so effects can play out
        delayTimer = new DelayTimer(0.2F, new GameOverTask(newRecord, medal));
    }

    /**
     * Creates a dot on the ground line at the x where the avatar will be when the run reaches that
     * score. It also attaches a label and gives both a repeating action.
     */
    public final HighScoreDot showMilestone(String text, Assets assets, AvatarPhysics physics, float score,
            boolean showNewRecord) {
        // The time factor starts from score times 0.5, the seconds needed at one point per 0.5 s:
        // 50 points gives 25 seconds before c.c.a.s.g.a is applied.
        float speed = config.getSpeed();
        // Distance the track scrolls until the score is reached, one point every 0.5 seconds
        float distance = speed * (c.c.a.s.g.a(score * 0.5F) + 0);
        HighScoreDot dot = new HighScoreDot(assets, physics, showNewRecord);
        // The x adds the avatar's start offset and position.c to the scroll distance, so the dot
        // lines up with the avatar, not with the layer's left edge.
        dot.I(distance + physics.startX + physics.position.c, 88.0F);
        c.c.a.q.a_2 white = c.c.a.q.a_2.a;
        c.c.a.u.a.i.b_2 toWhite = c.b.c.a_2.c(white, 0.2F);
        c.c.a.q.a_2 clear = c.c.a.q.a_2.d;
        dot.m(c.b.c.a_2.j(c.b.c.a_2.A(toWhite, c.b.c.a_2.c(clear, 0.2F))));
        c.c.a.u.a.j.h label = new c.c.a.u.a.j.h(text, assets.labelStyle(white));
        label.m(c.b.c.a_2.j(c.b.c.a_2.A(c.b.c.a_2.c(clear, 0.2F), c.b.c.a_2.c(white, 0.2F))));
        dot.label = label;
        label.I(20.0F, 360.0F);
        label.e();
        dot.S(label);
        dot.N(label.k_2 + 20.0F);
        return dot;
    }

    /**
     * Keeps obstacles whose x lies between one world width left of the visible left edge and two
     * world widths right of the right edge. With left edge 1000, right edge 1800 and width 800,
     * that span is 200 to 3400.
     */
    public final void removeOffscreenObstacles() {
        c.c.a.v.a_2.b_2<Body> iterator = obstacles.iterator();
        float left = leftLayer.getLeftEdge();
        float minX = left - leftLayer.b.b;
        float right = leftLayer.getRightEdge();
        float maxX = leftLayer.b.b * 2.0F + right;
        while (iterator.hasNext()) {
            Body obstacle = iterator.next();
            float obstacleX = obstacle.x;
            if (!(obstacleX < minX) && !(obstacleX > maxX)) {
                continue;
            }
            // Both the renderer and the body go back to their pools before the body is taken out
            // of obstacles, so neither is lost.
            c.c.a.u.a.b_2 actor = obstacle.renderer;
            actor.p();
            actor.D();
            ((z) obstaclePool).b(actor);
            obstacle.pool.b(obstacle);
            iterator.remove();
        }
    }

    /**
     * A decoration is dropped once its i is below the left edge minus its k_2. These actors are
     * not returned to any pool.
     */
    public final void removeOffscreenDecorations() {
        c.c.a.v.a_2 children = decorations.t;
        if (children.b > 0) {
            c.c.a.v.a_2.b_2 iterator = children.iterator();
            while (iterator.hasNext()) {
                c.c.a.u.a.b_2 entry = (c.c.a.u.a.b_2) iterator.next();
                if (entry.i < leftLayer.getLeftEdge() - entry.k_2) {
                    entry.p();
                    entry.D();
                }
            }
        }
    }

    public void update(float delta, GameplayScreen.GameState state) {
        // offsetY advances in every state, paused ones included; offsetX below advances only
        // during play.
        timer.offsetY += delta;
        int ordinal = state.ordinal();
        // Ordinals 0 and 1 run no simulation; they still reach the layer update at the end unless
        // the state is GAME_PAUSED.
        if (ordinal != 0 && ordinal != 1) {
            int minSamples = 2;
            if (ordinal == 2) {
                // offsetX is the play clock, so it stops during the dying and other non-play
                // states.
                timer.offsetX += delta;
                // The background moves slower than the track
                o backgroundPosition = rightLayer.b.a.a;
                backgroundPosition.h(backgroundPosition.b + 60.0F * delta, backgroundPosition.c_4 + 0.0F,
                        backgroundPosition.d + 0.0F);
                // The track camera moves by speed times delta: speed 400 at a 0.016 s frame moves
                // it 6.4 units.
                float distance = this.config.getSpeed() * delta;
                o trackPosition = leftLayer.b.a.a;
                trackPosition.h(trackPosition.b + distance, trackPosition.c_4 + 0.0F, trackPosition.d + 0.0F);

                // groundLayer and both panels are kept in step with rightLayer's left edge, which
                // moves with its camera each frame. The assignment is skipped when the value is
                // already equal.
                float groundLeft = rightLayer.getLeftEdge();
                if (groundLayer.i != groundLeft) {
                    groundLayer.i = groundLeft;
                }
                if (backgroundBand != null) {
                    backgroundBand.scroll(delta);
                }
                float panelLeft = rightLayer.getLeftEdge();
                if (lowerPanel.i != panelLeft) {
                    lowerPanel.i = panelLeft;
                }
                if (upperPanel.i != panelLeft) {
                    upperPanel.i = panelLeft;
                }
                ground.scroll(delta);
                roof.scroll(delta);

                // Sample the track path every 0.04 seconds
                // At most one sample is added per frame, even when delta exceeds two sample
                // periods. Each new sample is derived from the previous one through path.step.
                float sampleTime = obstacleTrack.cursor += delta;
                // Example: a cursor of 0.03 plus a delta of 0.02 gives 0.05. One sample is added
                // and 0.01 carries over to the next frame.
                if (sampleTime > 0.04F) {
                    float current = obstacleTrack.cursor;
                    obstacleTrack.cursor = current - 0.04F;
                    float previous = obstacleTrack.heights.get(obstacleTrack.index - 1);
                    obstacleTrack.heights.add(obstacleTrack.path.step(previous));
                    obstacleTrack.index++;
                }
                c.c.a.s.m trackBounds = obstacleTrack.bounds;
                float runningTime = obstacleTrack.settings.offsetX;
                // The sample index comes from the running time: 1.0 seconds rounds to sample 25,
                // and that index is read from the heights list.
                int sampleIndex = Math.round(runningTime / 0.04F);
                float sampleY = obstacleTrack.heights.get(sampleIndex);
                c.c.a.s.m bounds = obstacleTrack.bounds;
                // The bottom is set so the bounds are centered on the sampled height, and x moves
                // forward by the track scale times delta.
                trackBounds.c_4 = sampleY - bounds.e / 2.0F;
                float boundsX = bounds.b;
                bounds.b = obstacleTrack.scale * delta + boundsX;

                advanceObstacles(delta);

                c.c.a.v.a_2.b_2<AvatarModel> gemIterator = gems.iterator();
                while (gemIterator.hasNext()) {
                    AvatarModel gem = gemIterator.next();
                    if (c.c.a.s.f.a(arena.position, gem.body)) {
                        // With flipped set, a gem pays twice its rarity weight: weight 3 adds 6
                        // instead of 3.
                        if (gemSpawner.flipped) {
                            gemSpawner.game.addCheatValue(gem.rarity.weight * 2);
                        } else {
                            gemSpawner.game.addCheatValue(gem.rarity.weight);
                        }
                        // A KAWAII run that collects a type-2 gem saves the found flag and sets
                        // hidden. That flag is what queues the DONUT achievement at game
                        // over.
                        if (gemSpawner.skin == AvatarSkin.KAWAII && gem.level == 2) {
                            gemSpawner.game.save.saveGame.setKawaiiGemFound(true);
                            gemSpawner.hidden = true;
                        }
                        AvatarSpawner.Listener gemListener = gemSpawner.listener;
                        if (gemListener != null) {
                            if (gem.rarity == AvatarModel.Rarity.NORMAL) {
                                if (feedback.save.saveGame.isSoundEnabled()) {
                                    // The pitch climbs by 0.05 per NORMAL gem. The counter goes 1
                                    // to 5, giving 1.0, 1.05 up to 1.2. The next pickup finds the
                                    // counter above 4 and restarts at 1.0. A true c.c.a.s.g.j()
                                    // also restarts the sequence early.
                                    if (feedback.counter > 4) {
                                        feedback.counter = 0;
                                    } else if (c.c.a.s.g.j()) {
                                        feedback.counter = 0;
                                    }
                                    float pitch = (++feedback.counter - 1) * 0.05F + 1.0F;
                                    feedback.queueSoundAt(feedback.assets.coinSound, 0.6F, pitch, 0.0F);
                                }
                            } else {
                                // Non-NORMAL gems play the combo sound.
                                this.feedback.queueSound(this.feedback.assets.coinComboSound);
                            }
                            // Pickup particles come from particlePool and are centered on the gem
                            // bounds only when isPaused() is false.
                            if (!this.progress.isPaused()) {
                                BatchActor particles = new BatchActor((c.c.a.q.r.f) this.particlePool.e());
                                float gemCenterX = gem.getHalfExtent();
                                c.c.a.s.m gemBounds = gem.body;
                                float gemBottom = gemBounds.c_4;
                                particles.I(gemCenterX, gemBounds.e / 2.0F + gemBottom);
                                this.popups.S(particles);
                            }
                            // The label is refreshed after the value was raised above, so it shows
                            // the new total.
                            int coins = gemSpawner.game.getCheatValue();
                            ((WorldSelectCallback) this.host).screen.scoreLabel.X(String.valueOf(coins));
                        }
                        // A collected gem goes back to the spawner pool and its image to labelPool
                        // before removal, the same cleanup as for gems that scroll away.
                        this.gemSpawner.pool.b(gem);
                        c.c.a.u.a.b_2 label = gem.image;
                        label.p();
                        label.D();
                        ((z) labelPool).b(label);
                        gemIterator.remove();
                    }
                }

                // The gem timer counts down every frame; when it reaches zero it is rearmed from
                // c.c.a.s.g.g(5, 15), and a gem spawns only if a listener is set.
                if ((gemSpawner.timer -= delta) <= 0.0F) {
                    gemSpawner.timer = c.c.a.s.g.g(5.0F, 15.0F);
                    if (gemSpawner.listener != null) {
                        AvatarModel gem = gemSpawner.pool.e();
                        // A DONUT skin always gets level 2. KAWAII gets it only while its gem
                        // flag is unset and the draw returns 0. Every other skin gets level 1.
                        if (gemSpawner.skin == AvatarSkin.KAWAII && !gemSpawner.game.save.saveGame.isKawaiiGemFound()
                                && c.c.a.s.g.h(25) == 0) {
                            gem.level = 2;
                        } else if (gemSpawner.skin == AvatarSkin.DONUT) {
                            gem.level = 2;
                        } else {
                            gem.level = 1;
                        }
                        GameScreen screen = this;
                        // A gem appears 30 units past the visible right edge. Its height comes
                        // from the track path at the time the track center needs to reach that x.
                        float spawnX = screen.leftLayer.getRightEdge() + 30.0F;
                        ObstacleTrack spawnTrack = screen.obstacleTrack;
                        c.c.a.s.m spawnBounds = spawnTrack.bounds;
                        float spawnLeft = spawnBounds.b;
                        // The distance ahead of the track center is divided by the track scale.
                        // With center 500, spawn x 1330 and scale 400, the path is read at 2.075
                        // seconds.
                        float spawnY = spawnTrack.heightAt((spawnX - (spawnBounds.d / 2.0F + spawnLeft)) / spawnTrack.scale,
                                true);
                        c.c.a.s.m gemBounds = gem.body;
                        // The bounds are shifted by half their size so the gem is centered on the
                        // spawn point.
                        float gemX = spawnX - gemBounds.d / 2.0F;
                        float gemY = spawnY - gemBounds.e / 2.0F;
                        gemBounds.b = gemX;
                        gemBounds.c_4 = gemY;
                        screen.gems.a(gem);

                        AvatarRenderer label = screen.labelPool.e();
                        label.I(spawnX, spawnY);
                        label.K(1.0F, 1.0F);
                        float labelX = gem.getHalfExtent() - 25.0F;
                        c.c.a.s.m labelBounds = gem.body;
                        float labelBottom = labelBounds.c_4;
                        label.I(labelX, labelBounds.e / 2.0F + labelBottom - 25.0F);
                        // skinIndex 0 picks the plain gem textures and 1 the donut ones. Within
                        // each, rarity ordinals 0, 1 and 2 pick base, rare and unique, and
                        // anything else throws.
                        int skinIndex = b.h.b.d_2.b(gem.level);
                        if (skinIndex != 0) {
                            if (skinIndex != 1) {
                                throw new IllegalArgumentException("Unhandled Gem Skin");
                            }
                            Assets labelAssets = label.game.assets;
                            AvatarModel.Rarity rarity = gem.rarity;
                            int rarityOrdinal = rarity.ordinal();
                            c.c.a.u.a.k.g texture;
                            if (rarityOrdinal != 0) {
                                if (rarityOrdinal != 1) {
                                    if (rarityOrdinal != 2) {
                                        throw new IllegalArgumentException("Unhandled gem type " + rarity);
                                    }
                                    texture = labelAssets.mainSkin.j("gemdonutunique");
                                } else {
                                    texture = labelAssets.mainSkin.j("gemdonutrare");
                                }
                            } else {
                                texture = labelAssets.mainSkin.j("gemdonut");
                            }
                            label.skinRenderer = texture;
                        } else {
                            Assets labelAssets = label.game.assets;
                            AvatarModel.Rarity rarity = gem.rarity;
                            int rarityOrdinal = rarity.ordinal();
                            c.c.a.u.a.k.g texture;
                            if (rarityOrdinal != 0) {
                                if (rarityOrdinal != 1) {
                                    if (rarityOrdinal != 2) {
                                        throw new IllegalArgumentException("Unhandled gem type " + rarity);
                                    }
                                    texture = labelAssets.mainSkin.j("gemunique");
                                } else {
                                    texture = labelAssets.mainSkin.j("gemrare");
                                }
                            } else {
                                texture = labelAssets.mainSkin.j("gem");
                            }
                            label.skinRenderer = texture;
                        }

                        c.c.a.u.a.i.c_2 fadeIn = c.b.c.a_2.g(0.2F);
                        c.c.a.s.e_2 interpolation = c.c.a.s.e_2.i;
                        c.c.a.u.a.i.g pop = c.b.c.a_2.B(fadeIn, c.b.c.a_2.x(-0.2F, -0.2F, 0.2F, interpolation),
                                c.b.c.a_2.x(0.2F, 0.2F, 0.1F, interpolation));
                        c.c.a.u.a.a_2 spin = c.b.c.a_2.u(90.0F, 0.5F, null);
                        c.c.a.u.a.i.g together = c.b.c.a_2.a(c.c.a.u.a.i.g.class);
                        together.d.a(pop);
                        c.c.a.u.a.b_2 popTarget = together.a;
                        if (popTarget != null) {
                            pop.d(popTarget);
                        }
                        together.d.a(spin);
                        c.c.a.u.a.b_2 spinTarget = together.a;
                        if (spinTarget != null) {
                            spin.d(spinTarget);
                        }
                        label.m(c.b.c.a_2.j(together));
                        screen.leftLayer.d.S(label);
                        // Storing the renderer on the gem lets pickup and despawn return it to
                        // labelPool later.
                        gem.image = label;
                    }
                }

                // One point every 0.5 seconds, up to 999
                // Once the score reaches 999, elapsed stops accumulating because the check
                // short-circuits. Below that cap, at most one point is added per frame, and the
                // leftover time carries over.
                if (coinCounter.score.getTotal() < 999 && (coinCounter.timer += delta) >= 0.5F) {
                    // Example: a timer of 0.45 plus a 0.1 frame reaches 0.55, so one point is
                    // added and 0.05 carries over.
                    coinCounter.score.add(1);
                    coinCounter.timer -= 0.5F;
                    int score = coinCounter.score.getTotal();
                    if (host != null) {
                        ((WorldSelectCallback) host).screen.titleLabel.X(NumberFormatter.format(score));
                    }
                }

                // Physics and HUD move first and stale obstacles, gems and decorations are culled
                // next, so the collision check below sees only live obstacles at their new
                // positions.
                arena.update(delta);
                playHud.update(delta);
                removeOffscreenObstacles();

                c.c.a.v.a_2.b_2<AvatarModel> passedGems = gems.iterator();
                // Gems are despawned once getHalfExtent() is more than 50 units left of the
                // visible left edge.
                float despawnX = leftLayer.getLeftEdge() - 50.0F;
                while (passedGems.hasNext()) {
                    AvatarModel gem = passedGems.next();
                    if (gem.getHalfExtent() < despawnX) {
                        this.gemSpawner.pool.b(gem);
                        c.c.a.u.a.b_2 label = gem.image;
                        label.p();
                        label.D();
                        ((z) labelPool).b(label);
                        passedGems.remove();
                    }
                }
                removeOffscreenDecorations();

                // Any shape of any obstacle overlapping the avatar's circle ends the run; the loop
                // stops after the first hit so triggerGameOver runs once per frame.
                c.c.a.v.a_2.b_2<Body> collisionRange = obstacles.iterator();
                while (collisionRange.hasNext()) {
                    Body obstacle = collisionRange.next();
                    c.c.a.s.b_2 hitbox = arena.position;
                    c.c.a.v.a_2.b_2<Shape> shapes = ((PatternBase) obstacle.sink).shapes.iterator();
                    boolean hit;
                    while (true) {
                        if (!shapes.hasNext()) {
                            hit = false;
                            break;
                        }
                        if (shapes.next().overlapsCircle(hitbox)) {
                            hit = true;
                            break;
                        }
                    }
                    if (hit) {
                        c.b.c.a_2.a.i("DtP2", "Obstacle hit, proceeding to execute game over tasks");
                        triggerGameOver();
                        break;
                    }
                }

                ((ColorTweenManager) background).update(delta);

                // Phases run for the pattern's limit. The prephase fires once, when elapsed enters
                // the last baseSpeed seconds, and generating blocks it from firing again. With
                // limit 20 and baseSpeed 2 it fires at 18. Because of the else-if, a frame that
                // fires the prephase cannot also switch phases, so the switch waits at least one
                // more frame.
                float phaseTime = phaseTracker.elapsed + delta;
                phaseTracker.elapsed = phaseTime;
                float duration = phaseTracker.currentPattern.limit;
                if (!phaseTracker.generating && phaseTime >= duration - phaseTracker.baseSpeed) {
                    c.b.c.a_2.a.i("DtP2", "Prephase");
                    phaseTracker.generating = true;
                    c.c.a.v.a_2.b_2<PatternGenerator.GeneratorListener> listeners = phaseTracker.listeners.iterator();
                    while (listeners.hasNext()) {
                        listeners.next().onLevelReset();
                    }
                } else if (phaseTime >= duration) {
                    // The overshoot carries into the new phase: elapsed 20.01 against limit 20
                    // starts the next phase at 0.01. Its listeners then resize the track and
                    // update the scheduler.
                    int phaseIndex = ++phaseTracker.tier;
                    phaseTracker.generating = false;
                    phaseTracker.elapsed = phaseTime - duration;
                    phaseTracker.currentPattern = phaseTracker.buildPattern(phaseIndex);
                    c.b.c.a_2.a.i("DtP2", "New Phase: " + phaseTracker.currentPattern.key);
                    c.c.a.v.a_2.b_2<PatternGenerator.GeneratorListener> listeners = phaseTracker.listeners.iterator();
                    while (listeners.hasNext()) {
                        listeners.next().onPatternReady(phaseTracker.currentPattern);
                    }
                }

                float rightEdge = leftLayer.getRightEdge();
                // Each point with a positive interval accumulates delta and obtains one new body
                // from its source each time it passes the interval. The remainder is kept:
                // interval 1.5 and 1.45 + 0.1 spawns with 0.05 left. At most one body per point is
                // added per frame.
                if (!spawnScheduler.paused) {
                    c.c.a.v.a_2.b_2<PatternTracker.TrackedPoint> points = spawnScheduler.trackedPoints.iterator();
                    while (points.hasNext()) {
                        PatternTracker.TrackedPoint point = points.next();
                        float interval = point.speedWeight;
                        boolean spawn;
                        if (interval > 0.0F) {
                            float pointTime = point.velocity + delta;
                            point.velocity = pointTime;
                            if (pointTime >= interval) {
                                point.velocity = pointTime - interval;
                                spawn = true;
                            } else {
                                spawn = false;
                            }
                        } else {
                            spawn = false;
                        }
                        if (spawn) {
                            spawnScheduler.activeItems.a(spawnScheduler.speedWeights.e(point.unit).obtain());
                        }
                    }
                }

                // Place pending obstacles where they do not block the avatar's path, retrying with new randomization
                c.c.a.v.a_2.b_2<Body> queue = spawnScheduler.activeItems.iterator();
                // attempts is shared by the whole queue in this frame, not counted per obstacle.
                // Once it reaches 30, each later obstacle gets one check and is never placed this
                // frame. It stays in the queue for the next frame.
                int attempts = 0;
                while (queue.hasNext()) {
                    Body obstacle = queue.next();
                    while (true) {
                        // Each try puts the obstacle at the visible right edge, resets its sink
                        // and all three curves, and poses it at time 0 before checking.
                        obstacle.xOffset = rightEdge;
                        obstacle.sink.reset();
                        obstacle.xCurve.reset();
                        obstacle.angleCurve.reset();
                        obstacle.yCurve.reset();
                        obstacle.update(0.0F);
                        ObstacleTrack pathTrack = spawnScheduler.speedModel;
                        CollisionCache cache = pathTrack.level;
                        World world = pathTrack.world;
                        NameSource source = obstacle.nameSource;
                        // The cache holds, per world and obstacle name, the time ranges in which
                        // that obstacle can reach the avatar's path. A name with no ranges counts
                        // as clear at once.
                        c.c.a.v.a_2.b_2 ranges = cache.collisionsByWorld.get(world).get(source.getName()).iterator();
                        boolean clear;
                        while (true) {
                            if (!ranges.hasNext()) {
                                clear = true;
                                break;
                            }
                            TimeTuple range = (TimeTuple) ranges.next();
                            float start = range.getStart();
                            float end = range.getEnd();
                            float startX = pathTrack.positionOf(start, true);
                            float endX = pathTrack.positionOf(end, true);
                            // sizeSource sets the sampling density. Ordinal 0 uses 10 samples per
                            // time unit with at least 2, ordinal 1 uses 15 with at least 3,
                            // ordinal 2 uses 5 with at least 1, and any other throws. minSamples
                            // goes back to 2 after each range and each try.
                            int policy = obstacle.sizeSource.ordinal();
                            int samplesPerUnit;
                            if (policy != 0) {
                                if (policy != 1) {
                                    if (policy != 2) {
                                        throw new IllegalArgumentException("Unhandled policy " + obstacle.sizeSource);
                                    }
                                    samplesPerUnit = 5;
                                    minSamples = 1;
                                } else {
                                    samplesPerUnit = 15;
                                    minSamples = 3;
                                }
                            } else {
                                samplesPerUnit = 10;
                            }
                            float length = end - start;
                            // Example: policy 0 and a range 0.4 long pass 4.0 to c.c.a.s.g.k; the
                            // sample count is that result, but never fewer than minSamples.
                            int sampleCount = Math.max(minSamples, c.c.a.s.g.k(samplesPerUnit * length));
                            int i = 0;
                            boolean free;
                            while (true) {
                                if (i >= sampleCount) {
                                    free = true;
                                    break;
                                }
                                float step = i;
                                // Dividing by count minus one puts the first sample at the range
                                // start and the last at its end. A single sample stays at the
                                // start, since the divisor is at least 1. Five samples over length
                                // 0.4 fall 0.1 apart.
                                float last = Math.max(1, sampleCount - 1);
                                float time = length * step / last + start;
                                float avatarY = pathTrack.heightAt(time, true);
                                c.c.a.s.m probe = pathTrack.scratchRect;
                                c.c.a.s.m avatarBounds = pathTrack.bounds;
                                probe.d = avatarBounds.d;
                                probe.e = avatarBounds.e;
                                // The probe has the size of the track bounds. It is centered on
                                // the path height and on an x spread linearly from startX to endX.
                                probe.b = (endX - startX) * step / last + startX - avatarBounds.d / 2.0F;
                                probe.c_4 = avatarY - avatarBounds.e / 2.0F;
                                // The obstacle is posed at the same sample time, so the overlap
                                // test compares avatar and obstacle at one moment of their
                                // futures.
                                obstacle.update(time);
                                c.c.a.v.a_2.b_2<Shape> shapes = ((PatternBase) obstacle.sink).shapes.iterator();
                                boolean collision;
                                while (true) {
                                    if (!shapes.hasNext()) {
                                        collision = false;
                                        break;
                                    }
                                    if (shapes.next().overlapsRect(probe)) {
                                        collision = true;
                                        break;
                                    }
                                }
                                if (collision) {
                                    free = false;
                                    break;
                                }
                                i++;
                            }
                            if (!free) {
                                clear = false;
                                break;
                            }
                            minSamples = 2;
                        }
                        // A clear result before 30 attempts places the obstacle; reaching 30 logs
                        // a warning and leaves it queued; otherwise attempts rises and the loop
                        // re-randomizes the same obstacle.
                        if (clear || attempts >= 30) {
                            if (attempts < 30) {
                                // The renderer and the body point at each other. The body is posed
                                // back at time 0 because sampling left it at the last probed time.
                                GlowRenderer renderer = obstaclePool.e();
                                obstacle.renderer = renderer;
                                renderer.body = obstacle;
                                obstacle.update(0.0F);
                                obstacles.a(obstacle);
                                effects.S(renderer);
                                queue.remove();
                            } else {
                                c.b.c.a_2.a.k("DtP2",
                                        "WARNING - Number os Randomization tries Exceeded! Trying on next frame.");
                            }
                            minSamples = 2;
                            break;
                        }
                        attempts++;
                        minSamples = 2;
                    }
                }
            } else if (ordinal != 3) {
                // Ordinal 4 keeps the HUD and existing obstacles moving and culled but scrolls
                // nothing. Ordinal 3 does the same, updates the background colours and counts down
                // the game over delay. Any ordinal above 4 throws.
                if (ordinal != 4) {
                    throw new IllegalArgumentException("Unhandled state:" + state);
                }
                playHud.update(delta);
                advanceObstacles(delta);
                removeOffscreenObstacles();
                removeOffscreenDecorations();
            } else {
                ((ColorTweenManager) background).update(delta);
                playHud.update(delta);
                advanceObstacles(delta);
                removeOffscreenObstacles();
                removeOffscreenDecorations();
                updateGameOverDelay(delta);
            }
        }
        // Both layers keep updating in every state but GAME_PAUSED, including those that skip the
        // simulation.
        if (state != GameplayScreen.GameState.GAME_PAUSED) {
            rightLayer.B(delta);
            leftLayer.B(delta);
        }
    }

    /**
     * Once the delay has run out, the call builds the results and ends the session's bookkeeping.
     * Its body runs whenever remaining is below zero, and one of its steps sets the host state to
     * GAME_OVER.
     */
    public final void updateGameOverDelay(float delta) {
        if ((delayTimer.remaining -= delta) < 0.0F) {
            GameOverTask task = (GameOverTask) delayTimer.callback;
            // triggerGameOver already stored any new best, so on a record run the best score
            // equals this score.
            int score = this.coinCounter.getScore();
            int bestScore = coinCounter.game.save.saveGame.getBestScore(coinCounter.worldType);
            boolean newRecord = task.newRecord;
            Medal medal = task.medal;
            int coins = this.gemSpawner.game.getCheatValue();
            int levelPlays = this.progress.save.saveGame.getLevelPlays(this.level);
            int gamesPlayed = this.progress.save.saveGame.getGamesPlayed();
            // The snapshot records the phase the run ended in, taken from the current pattern key.
            String phaseName = this.phaseTracker.currentPattern.key;
            AvatarSkin skin = this.avatar.getSkin();
            LevelSnapshot snapshot = new LevelSnapshot(level, score, bestScore, newRecord, medal, coins, levelPlays,
                    gamesPlayed, phaseName, skin);

            WorldSelectCallback callback = (WorldSelectCallback) host;
            GameplayScreen screen = callback.screen;
            // Switching the host to GAME_OVER happens before the HUD controls are hidden and the
            // results panel is built.
            screen.state = GameplayScreen.GameState.GAME_OVER;
            screen.titleLabel.D();
            callback.screen.pauseButton.D();
            callback.screen.customizeButton.D();

            GameplayScreen resultScreen = callback.screen;
            ProfileRef restart = new ProfileRef(resultScreen);
            c.c.a.u.a.h stage = resultScreen.stage;
            Game screenAssets = resultScreen.game;
            c.c.a.u.a.e_2 overlay = resultScreen.rootTable;
            EffectPlayer player = resultScreen.adManager;
            resultScreen.settings.refresh();
            // A new ResultsPanel replaces the host's hud every game over, with a ProfileRef on the
            // same screen for restarting.
            resultScreen.hud = new ResultsPanel(stage, screenAssets, overlay, restart, player, true);

            GameplayScreen panelScreen = callback.screen;
            ResultsPanel resultsTable = panelScreen.hud;
            LevelKey currentLevel = panelScreen.sessionData;
            c.c.a.q.a_2 panelColor = c.d.b.b.b.a_2.x();
            BonusEntry prompts = callback.screen.statsTracker;
            BonusSource winGacha = BonusSource.WIN_GACHA;
            c.c.a.v.a_2<BonusSource> promptList = new c.c.a.v.a_2<>();
            // The gacha prompt is offered when the coin total covers the COLOR unlock cost.
            if (prompts.game.getCheatValue() >= UnlockCategory.COLOR.cost) {
                promptList.a(winGacha);
            }
            // A rating prompt needs a new record and permission to ask. Without an earlier prompt
            // it also needs at least 2 launches and over 600000 ms of play. After a prompt it
            // needs play time more than 480000 ms past the stored time.
            if (newRecord && prompts.game.save.saveGame.canAskForRating()
                    && (prompts.game.save.saveGame.getLastRatePrompt() == 0L
                            ? prompts.game.save.saveGame.getLaunchCount() >= 2
                                    && prompts.game.getPlayTime() > 600000L
                            : prompts.game.getPlayTime() > prompts.game.save.saveGame.getLastRatePrompt()
                                    + 480000L)) {
                // The prompt time is stored and saved at once, so the 480000 ms wait counts from
                // this prompt even if the app closes before the next save.
                ProgressTracker promptProgress = prompts.game;
                SaveManager promptData = promptProgress.save;
                long playTime = promptProgress.getPlayTime();
                promptData.saveGame.setLastRatePrompt(playTime);
                promptProgress.save.persist();
                promptList.a(BonusSource.RATE_APP);
            }
            // A watch-ad prompt is added when a rewarded ad reports ready.
            if (prompts.ticket.isRewardedReady(false)) {
                promptList.a(BonusSource.WATCH_AD);
            }
            // Three entries is only possible when WIN_GACHA, RATE_APP and WATCH_AD were all added;
            // then promptList.s is called with winGacha and true.
            if (promptList.b == 3) {
                promptList.s(winGacha, true);
            }
            resultsTable.buildResults(currentLevel, snapshot, panelColor, promptList);

            c.c.a.v.a_2<Achievement> unlockedRecipes;
            // Runs under the RANDOM_CONTROL_SCHEME perk skip difficulty unlocks, achievement
            // checks and the reload action, and get an empty list instead.
            if (callback.screen.playerSession.getSkin().getEffect() != SkinPerk.RANDOM_CONTROL_SCHEME) {
                // Difficulty ordinal 1 can unlock HARD and ordinal 2 IMPOSSIBLE; other ordinals
                // unlock nothing. The unlock needs a score of at least 150 and a level that is
                // still locked.
                int ordinal = callback.screen.sessionData.difficulty.ordinal();
                Difficulty currentUnlock;
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        currentUnlock = null;
                    } else {
                        currentUnlock = Difficulty.IMPOSSIBLE;
                    }
                } else {
                    currentUnlock = Difficulty.HARD;
                }
                if (currentUnlock != null) {
                    World world = callback.screen.world;
                    LevelKey unlock = new LevelKey(world, currentUnlock);
                    if (score >= 150 && !callback.screen.scoreCounter.save.saveGame.isLevelUnlocked(unlock)) {
                        callback.screen.scoreCounter.save.saveGame.setLevelUnlocked(unlock, true);
                        GameplayScreen unlockScreen = callback.screen;
                        ActionQueue unlockPopups = unlockScreen.effects;
                        c.c.a.u.a.h unlockStage = unlockScreen.stage;
                        c.c.a.u.a.j.s content = new c.c.a.u.a.j.s();
                        content.y0(10.0F);
                        int unlockOrdinal = currentUnlock.ordinal();
                        c.c.a.u.a.b_2 modeImage;
                        // The unlock image is chosen by the unlocked difficulty's ordinal, 2 for
                        // the hard image and 3 for the impossible one; any other ordinal throws.
                        if (unlockOrdinal != 2) {
                            if (unlockOrdinal != 3) {
                                throw new IllegalArgumentException("Unhandled mode " + currentUnlock);
                            }
                            modeImage = UiFactory.createCenteredImage(unlockPopups.host.mainSkin.j("modeimpossiblebig"),
                                    unlockPopups.host.config.scale);
                        } else {
                            modeImage = UiFactory.createCenteredImage(unlockPopups.host.mainSkin.j("modehardbig"),
                                    unlockPopups.host.config.scale);
                        }
                        String title = currentUnlock.label + " Unlocked!";
                        c.c.a.u.a.j.h.a_2 titleStyle = unlockPopups.host.labelStyle(c.c.a.q.a_2.a);
                        content.j0(new c.c.a.u.a.j.h(title, titleStyle));
                        c.c.a.u.a.j.c_2 row = content.z0();
                        row.q(15.0F);
                        row.n(5.0F);
                        content.j0(modeImage).u(modeImage.k_2, modeImage.l);
                        Game dialogAssets = unlockPopups.host;
                        c.c.a.q.a_2 dialogColor = c.d.b.b.b.a_2.x();
                        GameOverDialog dialog = new GameOverDialog(dialogAssets, unlockStage, content, dialogColor);
                        unlockPopups.tasks.a(dialog);
                    }
                }

                // Every locked achievement is tested against the snapshot and session. Matches are
                // queued in definitions, next to any DONUT definition queued by triggerGameOver.
                AchievementManager manager = callback.screen.effects.manager;
                c.c.a.v.w.e_2<Achievement> values = manager.achievementsByDefinition.p();
                while (values.hasNext()) {
                    Achievement achievement = values.next();
                    // An achievement already unlocked is not tested again, so it is never queued
                    // twice from this loop.
                    if (!achievement.isUnlocked() && achievement.checkUnlock(snapshot, manager.session)) {
                        manager.definitions.a(achievement.getDefinition());
                    }
                }

                AchievementManager unlockManager = callback.screen.effects.manager;
                unlockedRecipes = new c.c.a.v.a_2<>();
                // Each queued definition is unlocked, saved and logged as a gachaPurchase event
                // with its key as the ID parameter. It is then collected for the rewards and
                // dialogs below.
                c.c.a.v.a_2.b_2<AchievementDefinition> pending = unlockManager.definitions.iterator();
                while (pending.hasNext()) {
                    AchievementDefinition definition = pending.next();
                    Achievement achievement = unlockManager.achievementsByDefinition.e(definition);
                    achievement.setUnlocked(true);
                    SaveManager saveData = unlockManager.game;
                    AchievementDefinition unlockedDefinition = achievement.getDefinition();
                    saveData.saveGame.setAchievementUnlocked(unlockedDefinition, true);
                    Preferences logger = unlockManager.preferences;
                    AchievementDefinition loggedDefinition = achievement.getDefinition();
                    logger.params.clear();
                    logger.params.k(PrefKeys.Param.ID, loggedDefinition.getKey());
                    AnalyticsTracker analytics = logger.tracker;
                    c.c.a.v.w<PrefKeys.Param, String> params = logger.params;
                    FirebaseTracker firebase = (FirebaseTracker) analytics;
                    firebase.logEvent("gachaPurchase", params);
                    unlockedRecipes.a(achievement);
                }
                // Rewards are unlocked and the save game is written only when at least one
                // achievement was unlocked this time.
                if (unlockedRecipes.b > 0) {
                    c.c.a.v.a_2.b_2<Achievement> recipes = unlockedRecipes.iterator();
                    while (recipes.hasNext()) {
                        UnlockTarget target = recipes.next().getReward();
                        unlockManager.unlockables.unlock(target.unlockable);
                    }
                    unlockManager.game.persist();
                }
                // Clearing the queue keeps the same definitions from being processed at the next
                // game over.
                unlockManager.definitions.clear();

                GameplayScreen popupScreen = callback.screen;
                ActionQueue queue = popupScreen.effects;
                c.c.a.u.a.h popupStage = popupScreen.stage;
                // Each unlocked achievement gets its own dialog in the screen's task queue,
                // showing its message, description and reward icon.
                if (unlockedRecipes.b > 0) {
                    c.c.a.v.a_2.b_2<Achievement> recipes = unlockedRecipes.iterator();
                    while (recipes.hasNext()) {
                        Achievement recipe = recipes.next();
                        c.c.a.u.a.j.s content = new c.c.a.u.a.j.s();
                        c.c.a.u.a.j.s recipeContainer = new c.c.a.u.a.j.s();
                        c.c.a.u.a.j.h result;
                        // Secret achievements add the secret avatar image and a different title.
                        if (recipe.getDefinition().getSecret()) {
                            c.c.a.u.a.k.g secretTexture = queue.host.mainSkin.j("secretavatar");
                            c.c.a.u.a.j.e_2 secretImage = new c.c.a.u.a.j.e_2(secretTexture);
                            c.c.a.u.a.j.h.a_2 messageStyle = queue.host.labelStyle(c.c.a.q.a_2.a);
                            result = new c.c.a.u.a.j.h("Secret Found!", messageStyle);
                            c.c.a.u.a.j.c_2 imageCell = recipeContainer.j0(secretImage);
                            imageCell.t(40.0F);
                            imageCell.p(5.0F);
                        } else {
                            c.c.a.u.a.j.h.a_2 messageStyle = queue.host.labelStyle(c.c.a.q.a_2.a);
                            result = new c.c.a.u.a.j.h("Challenge Complete!", messageStyle);
                        }
                        recipeContainer.j0(result);
                        // Example: a description of "Reach [#ffcc00]100[] points" is shown as
                        // "Reach 100 points".
                        String description = recipe.getDescription();
                        // Drop markup tags in brackets
                        String text = description.replaceAll("\\[[^\\]]*\\]", "");
                        c.c.a.u.a.j.h.a_2 descriptionStyle = queue.host.labelStyle(c.d.b.b.b.a_2.x());
                        c.c.a.u.a.j.h secondMessage = new c.c.a.u.a.j.h(text, descriptionStyle);
                        content.j0(recipeContainer);
                        content.z0();
                        content.j0(secondMessage);
                        content.z0().q(15.0F);
                        UnlockTarget target = recipe.getReward();
                        Unlockable item = target.unlockable;
                        // The reward icon is resolved through the screen manager's profile from
                        // the unlockable in the achievement's reward.
                        c.c.a.u.a.k.g recipeIcon = queue.manager.profile.resolve(item);
                        IconButton recipeIconButton = new IconButton(recipeIcon, null, 0.0F);
                        recipeIconButton.tint = queue.host.getIconTint();
                        recipeIconButton.rightIconSize = 68.0F;
                        content.j0(recipeIconButton).t(60.0F);
                        Game dialogAssets = queue.host;
                        c.c.a.q.a_2 color = c.d.b.b.b.a_2.x();
                        GameOverDialog dialog = new GameOverDialog(dialogAssets, popupStage, content, color);
                        queue.tasks.a(dialog);
                    }
                }

                // The reload action is sequenced on the host stage after c.b.c.a_2.g(0.5F).
                ResourceReloadAction resourceReloadAction = new ResourceReloadAction(callback);
                c.c.a.u.a.h reloadStage = callback.screen.stage;
                c.c.a.u.a.i.o sequence = c.b.c.a_2.A(c.b.c.a_2.g(0.5F), resourceReloadAction);
                reloadStage.d.m(sequence);
            } else {
                // An empty list lets the achievement-id loop further down run without special
                // cases.
                unlockedRecipes = new c.c.a.v.a_2<>();
            }

            // Upload a cloud save at most every ten minutes of play
            AchievementSync cloudSync = callback.screen.settings;
            // The sync time is stored before the request is sent, so the ten-minute wait restarts
            // even if the snapshot save fails. The snapshot name ends in the current time in
            // milliseconds.
            if (cloudSync.isSignedIn()
                    && cloudSync.game.getTotalTime() > cloudSync.game.saveGame.getLastCloudSync() + 600000L) {
                SaveManager saveData = cloudSync.game;
                long playTime = saveData.getTotalTime();
                saveData.saveGame.setLastCloudSync(playTime);
                GooglePlayGamesService googlePlayGamesService = (GooglePlayGamesService) cloudSync.platform;
                String snapshotName = "snapshotTemp-" + Long.toString(System.currentTimeMillis());
                ((c.d.b.b.h.h.k) googlePlayGamesService.snapshotsClient).f(new c.d.b.b.h.h.n(snapshotName, true, -1))
                        .c(new SnapshotSaveListener(googlePlayGamesService));
            }
            // The save game is written here whether or not a cloud upload happened.
            callback.screen.scoreCounter.save.persist();

            // Achievement ids collected here are passed to the platform in one unlock call.
            c.c.a.v.a_2<AchievementId> achievementIds = new c.c.a.v.a_2<>();
            ProgressTracker currentProgress = callback.screen.scoreCounter;
            World[] worlds = World.values();
            int earnedMedals = 0;
            // Reads the first nine World and Medal values and adds up the stored count for each
            // pair.
            for (int i = 0; i < 9; i++) {
                World world = worlds[i];
                Medal[] medals = Medal.values();
                for (int j = 0; j < 9; j++) {
                    Medal earned = medals[j];
                    earnedMedals += currentProgress.save.getLevelScore(world, earned);
                }
            }
            // MEDALIST is sent only when the medal total is exactly 1, and CHAMPION only when the
            // GOLD_NORMAL and GOLD_IMPOSSIBLE totals add up to exactly 5.
            if (earnedMedals == 1) {
                achievementIds.a(AchievementId.MEDALIST);
            }
            int goldMedalNormalCount = callback.screen.scoreCounter.getTotalScore(Medal.GOLD_NORMAL);
            if (callback.screen.scoreCounter.getTotalScore(Medal.GOLD_IMPOSSIBLE) + goldMedalNormalCount == 5) {
                achievementIds.a(AchievementId.CHAMPION);
            }
            // Each newly unlocked achievement that has an app store id adds it to the same batch.
            c.c.a.v.a_2.b_2<Achievement> recipes = unlockedRecipes.iterator();
            while (recipes.hasNext()) {
                AchievementId id = recipes.next().getDefinition().getAppStoreAchievement();
                if (id != null) {
                    achievementIds.a(id);
                }
            }
            callback.screen.settings.unlock(achievementIds);

            GameplayScreen syncScreen = callback.screen;
            AchievementSync sync = syncScreen.settings;
            LevelKey syncLevel = syncScreen.sessionData;
            int syncScore = snapshot.score;
            boolean syncRecord = snapshot.newRecord;
            // When signed in, the score is submitted directly; otherwise it is stored locally, but
            // only for a new record.
            if (((GooglePlayGamesService) sync.platform).isSignedIn()) {
                ((GooglePlayGamesService) sync.platform).submitScore(syncLevel, syncScore);
            } else if (syncRecord) {
                // Keep the score, padded with random digits and encoded, until Google Play is reachable
                c.c.a.l preferences = sync.getOutbox();
                // The stored value goes under the level's leaderboard key, so a later record on
                // the same level replaces the earlier one.
                String id = AchievementSync.leaderboardKey(syncLevel);
                char[] encoded = c.c.a.v.c_2.b(GameUtils.xorBytes((String.valueOf(c.c.a.s.g.i(1000, 9999))
                        + AchievementSync.scoreFormat.format(syncScore) + String.valueOf(c.c.a.s.g.i(1000, 9999)))
                        .getBytes(), "SCORE_KEY_PLACEHOLDER".getBytes()), c.c.a.v.c_2.a.a);
                // Whitespace from the encoder output is removed before the value is stored and
                // flushed.
                String value = new String(encoded).replaceAll("\\s", "");
                c.c.a.o.a.q store = (c.c.a.o.a.q) preferences;
                store.d(id, value);
                store.b();
            }

            // One analytics event per run, named GAME_OVER plus the world key, carries score,
            // phase, mode level, skin and trail.
            GameplayScreen eventScreen = callback.screen;
            Preferences logger = eventScreen.effects.manager.preferences;
            LevelKey eventLevel = eventScreen.sessionData;
            String phase = snapshot.label;
            int eventScore = snapshot.score;
            AvatarSkin eventSkin = eventScreen.playerSession.getSkin();
            AvatarTrail trail = callback.screen.playerSession.getTrail();
            logger.params.clear();
            logger.params.k(PrefKeys.Param.SCORE, String.valueOf(eventScore));
            logger.params.k(PrefKeys.Param.PHASE, phase);
            logger.params.k(PrefKeys.Param.MODE, String.valueOf(eventLevel.difficulty.level));
            logger.params.k(PrefKeys.Param.SKIN, eventSkin.getId());
            logger.params.k(PrefKeys.Param.TRAIL, trail.getId());
            AnalyticsTracker analytics = logger.tracker;
            String worldName = eventLevel.world.getKey();
            c.c.a.v.w params = logger.params;
            FirebaseTracker tracker = (FirebaseTracker) analytics;
            tracker.logEvent("GAME_OVER" + worldName, params);

            MusicPlayer music = callback.screen.musicPlayer;
            // The music state is set to 2 only when music is enabled.
            if (music.isMusicEnabled()) {
                music.state = 2;
            }
            // The ad service is told the game finished before the interstitial check.
            callback.screen.adMediationService.setGameFinished(true);

            // Interstitial after the first minute of play, then at most every 80 seconds
            AdManager ads = callback.screen.adMediationService;
            // Example: with no earlier ad and 65000 ms of play an ad may show, and the next one
            // then needs over 145000 ms. Ad-free users skip all of this.
            if (!ads.isAdFree()) {
                long playTime = ads.progress.elapsed;
                long lastAd = ads.lastInterstitial;
                if (lastAd == 0L && playTime > 60000L || lastAd > 0L && playTime > lastAd + 80000L) {
                    // lastInterstitial is updated only when an ad actually shows, so a run with no
                    // ready ad leaves the next game over eligible again.
                    if (IronSource.isInterstitialReady()) {
                        c.b.c.a_2.a.i("DtP2", "Show Interstitial afterGame");
                        ads.lastInterstitial = playTime;
                        MusicPlayer adMusic = ads.music;
                        adMusic.pauseMusic();
                        if (adMusic.primaryMusic != null && adMusic.isMusicEnabled()) {
                            adMusic.primaryMusic.pause();
                        }
                        IronSource.showInterstitial();
                    } else if (!ads.isAdFree()) {
                        // When no interstitial is ready, one is requested so a later game over can
                        // show it.
                        IronSource.loadInterstitial();
                    }
                }
            }
        }
    }

    /**
     * Each obstacle runs on its own elapsed time from its placement, so obstacles placed on
     * different frames follow their curves independently.
     */
    public final void advanceObstacles(float delta) {
        c.c.a.v.a_2.b_2<Body> entries = obstacles.iterator();
        while (entries.hasNext()) {
            Body entry = entries.next();
            // Example: a body placed 1.2 seconds ago is posed at 1.216 after a 0.016 frame.
            entry.update(entry.elapsed += delta);
        }
    }

    /** Holds the result of the run until the game over delay has passed. */
    private final class GameOverTask implements DelayTimer.Callback {
        /**
         * True when this run beat the stored best; passed to the results snapshot.
         */
        final boolean newRecord;
        final Medal medal;

        GameOverTask(boolean newRecord, Medal medal) {
            this.newRecord = newRecord;
            this.medal = medal;
        }
    }

    /**
     * Declares no methods; the screen casts the host to WorldSelectCallback to reach the
     * GameplayScreen.
     */
    public interface Host {
    }

    /**
     * Passed to the ScoreTracker in the constructor, keeping a reference back to this screen.
     */
    public static class ScoreListenerAdapter implements ScoreTracker.ScoreListener {
        public final GameScreen gameScreen;

        ScoreListenerAdapter(GameScreen gameScreen) {
            this.gameScreen = gameScreen;
        }
    }

    /**
     * Set as playHud's listener in the constructor, keeping a reference back to this screen.
     */
    public static class ChallengeHandler implements FasterThanLightChallenge.ChallengeListener {
        public final GameScreen gameScreen;

        ChallengeHandler(GameScreen gameScreen) {
            this.gameScreen = gameScreen;
        }
    }
}
