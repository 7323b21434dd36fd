/*
 * Drives the startup loading phase: show queues the skins, fonts, music, sounds, particle effects
 * and trail textures on the shared asset manager and builds a logo and a nested progress gauge on
 * a new stage. Each update then gives the manager a 15 ms slice, turns its counters into a 0 to 1
 * fraction for the gauge, and draws the stage. When loading is done and the stored progress is
 * exactly 1, update copies the assets into the shared Game object, starts IronSource, picks
 * default music, updates save data and switches to world selection. show must run before update,
 * which uses stage and gauge without null checks.
 */
package app.avatar2;

import app.game.AdManager;
import app.game.Game;
import app.game.GameContext;
import app.game.MusicPlayer;
import app.game.ProgressTracker;
import app.game.SaveManager;
import app.game.hud.FixedViewport;
import app.game.hud.TrailFrame;
import app.game.hud.TrailLine;
import app.game.hud.UiFactory;
import ads.ironsource.AdController;
import ads.ironsource.InterstitialBridge;
import ads.ironsource.RewardedBridge;
import com.facebook.ads.AdSettings;
import com.ironsource.mediationsdk.IronSource;

public class LoadingScreen extends AppScreen {

    /**
     * Read only in the finish branch, where an ad-free result skips loading the first
     * interstitial.
     */
    public final AdManager adManager;
    public c.c.a.u.a.j.e_2 logoImage;
    public c.c.a.u.a.j.s trackImage;
    /**
     * Innermost widget of the track; update rewrites its scale and endWidth every frame from
     * progress.
     */
    public TrailFrame gauge;
    /**
     * Fixed in the constructor; update passes the raw load fraction through its a() and stores the
     * result in progress.
     */
    public final c.c.a.s.e_2 interpolation;
    /**
     * Holds the interpolated value from the latest update; the finish test reads it before this
     * frame recomputes it, so it reflects the previous frame.
     */
    public float progress;
    /**
     * Declared with the base type but show assigns a TrailLine; resize skips it while it is still
     * null.
     */
    public c.c.a.u.a.b_2 progressBar;
    public c.c.a.u.a.h stage;
    /**
     * The shared Game object from context.assets: show queues into its assetManager and update
     * writes the loaded assets back into its fields.
     */
    public final Game data;
    public final c.c.a.q.r.a_2 batch;

    public LoadingScreen(GameContext context)
    {
        super(context, ScreenType.LOADING_SCREEN);

        adManager = context.adManager;
        data = context.assets;
        batch = context.batch;

        // Starting at 0 means the first update can never take the finish branch, even with an
        // empty queue, so at least two updates run before the screen switches.
        progress = 0.0F;
        interpolation = c.c.a.s.e_2.i;
    }

    @Override
    public void hide()
    {
        // hide only hands a new SkinLoadRunnable built around this screen to c.b.c.a_2.a.d; it
        // touches no state here.
        c.b.c.a_2.a.d(new SkinLoadRunnable(this));
    }

    @Override
    public void update(float delta)
    {
        c.c.a.m.d_2 manager = data.assetManager;
        // Let the asset manager work for at most 15 ms this frame
        long deadline = System.currentTimeMillis() + 15;
        // The deadline is checked only between calls to M(), and with a strict comparison, so one
        // slow call can push the slice past 15 ms; Thread.yield gives other threads a turn between
        // calls.
        boolean loaded;
        while (true) {
            loaded = manager.M();
            if (loaded || System.currentTimeMillis() > deadline) {
                break;
            }
            Thread.yield();
        }
        // Needs both this frame's loaded result and last frame's progress; since progress is
        // compared with ==, interpolation.a must return exactly 1.0F for a complete load.
        if (loaded && progress == 1.0F)
        {
            // game.adController must be an AdController at runtime or this cast throws
            // ClassCastException.
            AdController ads = (AdController) game.adController;
            // An empty array passes no data processing options to the Facebook ads SDK.
            AdSettings.setDataProcessingOptions(new String[0]);
            IronSource.shouldTrackNetworkState(ads.activity, true);
            // Both listeners are registered before init, so the bridges are in place for any event
            // that init triggers.
            IronSource.setRewardedVideoListener(new RewardedBridge(ads));
            IronSource.setInterstitialListener(new InterstitialBridge(ads));
            IronSource.init(ads.activity, ads.appKey, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.REWARDED_VIDEO);

            // These keys must match the ones queued in show; renaming one in only one place
            // breaks this lookup.
            data.mainSkin = (c.c.a.u.a.j.p) data.assetManager.m("skins/main");
            data.tutorialSkin = (c.c.a.u.a.j.p) data.assetManager.m("skins/tutorial");
            data.backgroundSkin = (c.c.a.u.a.j.p) data.assetManager.m("skins/background");
            (data.mediumFont = (c.c.a.q.r.b_2) data.assetManager.m("font/medium.fnt")).a.h(0.5F, 0.5F);
            (data.smallFont = (c.c.a.q.r.b_2) data.assetManager.m("font/small.fnt")).a.h(0.5F, 0.5F);
            data.smallFont.a.p = true;
            (data.bigLettersFont = (c.c.a.q.r.b_2) data.assetManager.m("font/bigletters.fnt")).a.h(0.5F, 0.5F);

            // Music and sound keys append data.audioExtension exactly as show does; if the two
            // places built the key differently, m() would look up a key that was never queued.
            data.mazeOfMayonnaiseMusic = (c.c.a.n.a_2) data.assetManager.m("music/mazeofmayonnaise" + data.audioExtension);
            data.danceOfTheViolinsMusic = (c.c.a.n.a_2) data.assetManager.m("music/danceoftheviolins" + data.audioExtension);
            data.upriseMusic = (c.c.a.n.a_2) data.assetManager.m("music/uprise" + data.audioExtension);
            data.technoReactorMusic = (c.c.a.n.a_2) data.assetManager.m("music/technoreactor" + data.audioExtension);
            data.lightspeedMusic = (c.c.a.n.a_2) data.assetManager.m("music/lightspeed" + data.audioExtension);
            data.milkyWaysMusic = (c.c.a.n.a_2) data.assetManager.m("music/milkyways" + data.audioExtension);
            data.starshipShowdownMusic = (c.c.a.n.a_2) data.assetManager.m("music/starshipshowdown" + data.audioExtension);
            data.clutterfunkMusic = (c.c.a.n.a_2) data.assetManager.m("music/clutterfunk" + data.audioExtension);
            data.dreamDashMusic = (c.c.a.n.a_2) data.assetManager.m("music/dreamdash" + data.audioExtension);
            data.coconutMusic = (c.c.a.n.a_2) data.assetManager.m("music/coconut" + data.audioExtension);

            data.clickSound = (c.c.a.n.b_2) data.assetManager.m("sounds/click" + data.audioExtension);
            data.gameStartSound = (c.c.a.n.b_2) data.assetManager.m("sounds/gamestart" + data.audioExtension);
            data.gameOverSound = (c.c.a.n.b_2) data.assetManager.m("sounds/gameover" + data.audioExtension);
            data.levelUpSound = (c.c.a.n.b_2) data.assetManager.m("sounds/levelup" + data.audioExtension);
            data.swooshSound = (c.c.a.n.b_2) data.assetManager.m("sounds/swoosh" + data.audioExtension);
            data.coinSound = (c.c.a.n.b_2) data.assetManager.m("sounds/coin" + data.audioExtension);
            data.coinComboSound = (c.c.a.n.b_2) data.assetManager.m("sounds/coincombo" + data.audioExtension);
            data.cashRegisterSound = (c.c.a.n.b_2) data.assetManager.m("sounds/cashregister" + data.audioExtension);
            data.successSound = (c.c.a.n.b_2) data.assetManager.m("sounds/success" + data.audioExtension);
            data.success2Sound = (c.c.a.n.b_2) data.assetManager.m("sounds/success2" + data.audioExtension);
            data.prizeOwnedSound = (c.c.a.n.b_2) data.assetManager.m("sounds/prizeowned" + data.audioExtension);
            data.scoreLineSound = (c.c.a.n.b_2) data.assetManager.m("sounds/scoreline" + data.audioExtension);
            data.medalSound = (c.c.a.n.b_2) data.assetManager.m("sounds/medal" + data.audioExtension);

            data.etherParticle = (c.c.a.q.r.f) data.assetManager.m("particle/ether.p");
            data.puffParticle = (c.c.a.q.r.f) data.assetManager.m("particle/puff.p");
            data.frictionParticle = (c.c.a.q.r.f) data.assetManager.m("particle/friction.p");
            data.highlightParticle = (c.c.a.q.r.f) data.assetManager.m("particle/highlight.p");
            data.sparklingParticle = (c.c.a.q.r.f) data.assetManager.m("particle/sparkling.p");
            data.lineBreakParticle = (c.c.a.q.r.f) data.assetManager.m("particle/linebreak.p");
            data.pickCoinParticle = (c.c.a.q.r.f) data.assetManager.m("particle/pickcoin.p");

            data.bicolorTrail = (c.c.a.q.l) data.assetManager.m("trails/bicolortrail.png");
            data.blinkingTrail = (c.c.a.q.l) data.assetManager.m("trails/blinkingtrail.png");
            data.dualTrail = (c.c.a.q.l) data.assetManager.m("trails/dualtrail.png");
            data.tripleTrail = (c.c.a.q.l) data.assetManager.m("trails/tripletrail.png");
            data.tubularTrail = (c.c.a.q.l) data.assetManager.m("trails/tubulartrail.png");
            data.verticalGradTrail = (c.c.a.q.l) data.assetManager.m("trails/verticalgradtrail.png");
            data.halfHalfTrail = (c.c.a.q.l) data.assetManager.m("trails/halfhalftrail.png");
            data.verticalHslGradTrail = (c.c.a.q.l) data.assetManager.m("trails/verticalhslgradtrail.png");

            MusicPlayer music = game.musicPlayer;
            // A track already set as primaryMusic is kept; only a null slot gets the coconut track
            // from music.config.
            if (music.primaryMusic == null) {
                (music.primaryMusic = music.config.coconutMusic).e(true);
            }

            ProgressTracker tracker = game.progressTracker;
            String version = game.appInfo.versionName;
            // The version is written only when versionName is non-null and the save still holds
            // the literal "no_version", so it records the version of the first run that reaches
            // this point and is not overwritten later.
            if (version != null) {
                SaveManager saveManager = tracker.save;
                if (saveManager.saveGame.getVersion().equals("no_version")) {
                    saveManager.saveGame.setVersion(version);
                }
            }

            // Interstitial loading starts here, right after IronSource.init, and only for players
            // who are not ad-free.
            if (!adManager.isAdFree()) {
                IronSource.loadInterstitial();
            }

            SaveManager saveManager = tracker.save;
            // Counts launches that finish loading: a save holding 4 becomes 5.
            int launchCount = saveManager.saveGame.getLaunchCount() + 1;
            saveManager.saveGame.setLaunchCount(launchCount);

            // update does not return after setScreen, so the progress, gauge and draw steps below
            // still run once more this frame.
            game.setScreen(ScreenType.WORLD_SELECTION_SCREEN);
        }

        // Overall loading progress of the asset manager, counting the task in progress
        c.c.a.m.d_2 loader = data.assetManager;
        float loadProgress;
        // The fields are read while holding the loader's monitor, so they form one snapshot
        // against any code synchronizing on the same object.
        synchronized (loader) {
            if (loader.t == 0) {
                loadProgress = 1.0F;
            } else {
                float fraction = loader.s;
                int peakTasks = loader.u;
                // The guard avoids dividing by zero when u is 0; with s 3, u 4, r.b 1 and t 10 the
                // fraction is 3 + 3/4 = 3.75 and the result is 0.375.
                if (peakTasks > 0) {
                    fraction += (float) (peakTasks - loader.r.b) / peakTasks;
                }
                // Clamped so the gauge never exceeds full, even if the counters briefly disagree.
                loadProgress = Math.min(1.0F, fraction / loader.t);
            }
        }

        // Stored before the gauge uses it, and read by the next frame's finish test.
        this.progress = interpolation.a(loadProgress);
        gauge.scale = progress;
        // A new color object is built from startColor and combined with endColor at progress, and
        // its h() becomes endWidth; show runs the same steps with 0.
        c.c.a.q.a_2 gaugeColor = new c.c.a.q.a_2(gauge.startColor);
        gaugeColor.c(gauge.endColor, progress);
        gauge.endWidth = gaugeColor.h();

        c.b.c.a_2.b(0.0F, 0.0F, 0.0F, 1.0F);
        stage.B(delta);
        stage.F();
    }

    @Override
    public void resize(int width, int height) {
        // stage is used without a null check here, unlike the widgets below.
        stage.b.b(width, height, true);
        // The null checks let resize run before show has created these widgets.
        if (progressBar != null)
            progressBar.H(stage.b.c_4);
        // The logo is offset by +50 and the track by -100 from the same centring expression, so
        // they stay 150 apart: with c_4 800 and a logo l of 200 the logo gets 800/2 - 200/2 + 50 =
        // 350.
        if (logoImage != null)
            logoImage.P(stage.b.c_4 / 2.0F - logoImage.l / 2.0F + 50F);
        if (trackImage != null) {
            trackImage.P(stage.b.c_4 / 2.0F - trackImage.l / 2.0F - 100F);
        }
    }

    @Override
    public void show() {
        c.b.c.a_2.a.i("DtP2", "Show Loading Screen");
        // Every show builds a new stage over the shared batch, with a FixedViewport.
        stage = new c.c.a.u.a.h(new FixedViewport(), batch);

        final String loadingSkinPath = data.pathFor(1);
        final String ninepatchSkinPath = data.pathFor(4);
        // The loading and ninepatch skins are queued alone before j(), then fetched at once,
        // because the logo below needs data.loadingSkin within this call; everything queued after
        // j() is fetched only in update.
        data.assetManager.G(loadingSkinPath, c.c.a.q.r.m.class);
        data.assetManager.G(ninepatchSkinPath, c.c.a.q.r.m.class);
        data.assetManager.H("skins/loading", c.c.a.u.a.j.p.class, new c.c.a.m.e.l.a_2(loadingSkinPath));
        data.assetManager.H("skins/ninepatch", c.c.a.u.a.j.p.class, new c.c.a.m.e.l.a_2(ninepatchSkinPath));
        data.assetManager.j();
        data.loadingSkin = (c.c.a.u.a.j.p) data.assetManager.m("skins/loading");
        data.ninepatchSkin = (c.c.a.u.a.j.p) data.assetManager.m("skins/ninepatch");

        final String mainSkinPath = data.pathFor(2);
        final String tutorialSkinPath = data.pathFor(3);
        final String backgroundSkinPath = data.pathFor(5);
        // Each atlas is queued by path, and its skin is then registered under a "skins/..." key
        // with that same path as its parameter.
        data.assetManager.G(mainSkinPath, c.c.a.q.r.m.class);
        data.assetManager.G(tutorialSkinPath, c.c.a.q.r.m.class);
        data.assetManager.G(backgroundSkinPath, c.c.a.q.r.m.class);
        data.assetManager.H("skins/main", c.c.a.u.a.j.p.class, new c.c.a.m.e.l.a_2(mainSkinPath));
        data.assetManager.H("skins/tutorial", c.c.a.u.a.j.p.class, new c.c.a.m.e.l.a_2(tutorialSkinPath));
        data.assetManager.H("skins/background", c.c.a.u.a.j.p.class, new c.c.a.m.e.l.a_2(backgroundSkinPath));

        data.assetManager.G("trails/bicolortrail.png", c.c.a.q.l.class);
        data.assetManager.G("trails/blinkingtrail.png", c.c.a.q.l.class);
        data.assetManager.G("trails/dualtrail.png", c.c.a.q.l.class);
        data.assetManager.G("trails/tripletrail.png", c.c.a.q.l.class);
        data.assetManager.G("trails/tubulartrail.png", c.c.a.q.l.class);
        data.assetManager.G("trails/verticalgradtrail.png", c.c.a.q.l.class);
        data.assetManager.G("trails/halfhalftrail.png", c.c.a.q.l.class);
        data.assetManager.G("trails/verticalhslgradtrail.png", c.c.a.q.l.class);
        data.assetManager.G("avatars/capsule", c.c.a.q.l.class);

        // One parameter object serves all three fonts, so changing a field here changes each of
        // them.
        c.c.a.m.e.c_2.a_2 fontParam = new c.c.a.m.e.c_2.a_2();
        fontParam.a = 2;
        fontParam.b = 2;
        fontParam.c = "font/fonts.txt";
        data.assetManager.H("font/medium.fnt", c.c.a.q.r.b_2.class, fontParam);
        data.assetManager.H("font/small.fnt", c.c.a.q.r.b_2.class, fontParam);
        data.assetManager.H("font/bigletters.fnt", c.c.a.q.r.b_2.class, fontParam);

        data.assetManager.G("music/mazeofmayonnaise" + data.audioExtension, c.c.a.n.a_2.class);
        data.assetManager.G("music/danceoftheviolins" + data.audioExtension, c.c.a.n.a_2.class);
        data.assetManager.G("music/uprise" + data.audioExtension, c.c.a.n.a_2.class);
        data.assetManager.G("music/technoreactor" + data.audioExtension, c.c.a.n.a_2.class);
        data.assetManager.G("music/lightspeed" + data.audioExtension, c.c.a.n.a_2.class);
        data.assetManager.G("music/milkyways" + data.audioExtension, c.c.a.n.a_2.class);
        data.assetManager.G("music/starshipshowdown" + data.audioExtension, c.c.a.n.a_2.class);
        data.assetManager.G("music/clutterfunk" + data.audioExtension, c.c.a.n.a_2.class);
        data.assetManager.G("music/dreamdash" + data.audioExtension, c.c.a.n.a_2.class);
        data.assetManager.G("music/coconut" + data.audioExtension, c.c.a.n.a_2.class);

        data.assetManager.G("sounds/click" + data.audioExtension, c.c.a.n.b_2.class);
        data.assetManager.G("sounds/gamestart" + data.audioExtension, c.c.a.n.b_2.class);
        data.assetManager.G("sounds/gameover" + data.audioExtension, c.c.a.n.b_2.class);
        data.assetManager.G("sounds/levelup" + data.audioExtension, c.c.a.n.b_2.class);
        data.assetManager.G("sounds/swoosh" + data.audioExtension, c.c.a.n.b_2.class);
        data.assetManager.G("sounds/coin" + data.audioExtension, c.c.a.n.b_2.class);
        data.assetManager.G("sounds/coincombo" + data.audioExtension, c.c.a.n.b_2.class);
        data.assetManager.G("sounds/cashregister" + data.audioExtension, c.c.a.n.b_2.class);
        data.assetManager.G("sounds/success" + data.audioExtension, c.c.a.n.b_2.class);
        data.assetManager.G("sounds/success2" + data.audioExtension, c.c.a.n.b_2.class);
        data.assetManager.G("sounds/prizeowned" + data.audioExtension, c.c.a.n.b_2.class);
        data.assetManager.G("sounds/scoreline" + data.audioExtension, c.c.a.n.b_2.class);
        data.assetManager.G("sounds/medal" + data.audioExtension, c.c.a.n.b_2.class);

        // Ether takes its images from the background atlas, the other effects from the main atlas
        c.c.a.m.e.i.a_2 puffSkin = new c.c.a.m.e.i.a_2();
        // puffSkin is shared by the six effects that read the main atlas.
        puffSkin.a = mainSkinPath;
        c.c.a.m.e.i.a_2 etherSkin = new c.c.a.m.e.i.a_2();
        etherSkin.a = backgroundSkinPath;
        data.assetManager.H("particle/ether.p", c.c.a.q.r.f.class, etherSkin);
        data.assetManager.H("particle/puff.p", c.c.a.q.r.f.class, puffSkin);
        data.assetManager.H("particle/friction.p", c.c.a.q.r.f.class, puffSkin);
        data.assetManager.H("particle/highlight.p", c.c.a.q.r.f.class, puffSkin);
        data.assetManager.H("particle/sparkling.p", c.c.a.q.r.f.class, puffSkin);
        data.assetManager.H("particle/linebreak.p", c.c.a.q.r.f.class, puffSkin);
        data.assetManager.H("particle/pickcoin.p", c.c.a.q.r.f.class, puffSkin);

        // progressBar is built from data.trailRegion() and added to the stage directly, outside
        // the track hierarchy.
        progressBar = new TrailLine(data.trailRegion(), 0.3F);
        progressBar.r.g(UiFactory.SKY_BLUE);
        progressBar.N(stage.b.b);

        logoImage = UiFactory.createCenteredImage(
                data.loadingSkin.j("logo"),
                data.config.scale
        );
        logoImage.O(stage.b.b  / 2.0F - logoImage.k_2 / 2.0F);

        trackImage = new c.c.a.u.a.j.s();
        trackImage.y0(2.0F);
        trackImage.A0(data.colorDrawable(c.c.a.q.a_2.a));
        // Nesting is trackImage, then trace1, then gauge; only trackImage is added to the stage,
        // so the inner two reach it only through the track.
        c.c.a.u.a.j.s trace1 = new c.c.a.u.a.j.s();
        trace1.A0(data.colorDrawable(UiFactory.DIM_70));
        c.c.a.q.a_2 gaugeStartMidColor = new c.c.a.q.a_2(0x4FA0FF);
        c.c.a.q.a_2 gaugeFinishMidColor = new c.c.a.q.a_2(0x47A2FFFF);
        gauge = new TrailFrame(data.trailRegion(), gaugeStartMidColor, gaugeFinishMidColor);
        // The gauge starts at scale 0 with endWidth computed from progress 0, matching the state
        // update writes on its first frame.
        gauge.scale = 0.0F;
        c.c.a.q.a_2 gaugeColor = new c.c.a.q.a_2(gauge.startColor);
        gaugeColor.c(gauge.endColor, 0.0F);
        gauge.endWidth = gaugeColor.h();
        c.c.a.u.a.j.c_2 gaugeCell = trace1.j0(gauge);
        gaugeCell.d();
        gaugeCell.e();
        c.c.a.u.a.j.c_2 traceCell = trackImage.j0(trace1);
        traceCell.d();
        traceCell.e();
        // The track's O() placement below uses k_2, so it follows this L call.
        trackImage.L(600.0F, 20.0F);
        trackImage.O(stage.b.b / 2.0F - trackImage.k_2 / 2.0F);
        // Only these three actors go on the stage root; the gauge and trace1 reach it through
        // trackImage.
        stage.d.S(progressBar);
        stage.d.S(logoImage);
        stage.d.S(trackImage);
    }

    /**
     * Left empty: loading only advances inside update, so there is nothing to restart here.
     */
    @Override
    public void resume() {

    }

    /**
     * Left empty for the same reason; no loading work runs outside update.
     */
    @Override
    public void pause() {
    }
}
