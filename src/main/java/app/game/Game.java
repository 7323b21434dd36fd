package app.game;

import app.achievement.AchievementManager;
import app.achievement.UnlockableRegistry;
import app.achievement.sync.AchievementSync;
import app.achievement2.Difficulty;
import ads.sharing.ScreenshotSharer;
import app.avatar2.ScreenType;
import app.avatar2.WorldMode;
import app.collision.CollisionCache;
import app.store.StoreLauncher;
import com.fennorio.dtp2.avatar.AvatarSkin;
import com.fennorio.dtp2.avatar.AvatarTrail;
import game.avatar.AvatarStyleManager;
import game.prefs.Preferences;

/**
 * The loaded assets and the styles built from them, plus the services that code holding a Game
 * reads. GameContext is the one instance: it extends this through Assets.
 */
public class Game {
    private static final String[] SKINS = {"", "loading", "main", "tutorial", "ninepatch", "background"};

    /** UI scale of images and icons. */
    public static class Config {
        public float scale = 1f;
    }

    public final c.c.a.m.d_2 assetManager = new c.c.a.m.d_2();
    public final String audioExtension = ".mp3";
    public final Config config = new Config();

    public c.c.a.u.a.j.p mainSkin, tutorialSkin, backgroundSkin, loadingSkin, ninepatchSkin;
    public c.c.a.q.r.b_2 mediumFont, smallFont, bigLettersFont;
    public float fontScale = 1f, largeFontOutline = 1f, smallFontOutline = 1f;

    public c.c.a.n.a_2 mazeOfMayonnaiseMusic, danceOfTheViolinsMusic, upriseMusic, technoReactorMusic, lightspeedMusic,
            milkyWaysMusic, starshipShowdownMusic, clutterfunkMusic, dreamDashMusic, coconutMusic;
    public c.c.a.n.b_2 clickSound, gameStartSound, gameOverSound, levelUpSound, swooshSound, coinSound, coinComboSound,
            cashRegisterSound, successSound, success2Sound, prizeOwnedSound, scoreLineSound, medalSound;
    public c.c.a.q.r.f etherParticle, puffParticle, frictionParticle, highlightParticle, sparklingParticle,
            lineBreakParticle, pickCoinParticle;
    public c.c.a.q.l bicolorTrail, blinkingTrail, dualTrail, tripleTrail, tubularTrail, verticalGradTrail, halfHalfTrail,
            verticalHslGradTrail;
    public final c.c.a.v.w<AvatarSkin, c.c.a.u.a.k.g> skinDrawables = new c.c.a.v.w<>();
    /** Glow region names per size class, built once each (GlowRenderer). */
    public final c.c.a.v.w<SizeBucket, String> circleGlowNames = new c.c.a.v.w<>(), triangleGlowNames = new c.c.a.v.w<>(),
            squareGlowNames = new c.c.a.v.w<>();

    /** Size classes of the obstacle sprites and their glows; a shape takes the smallest that holds it. */
    public enum SizeBucket {
        SMALL("small", 40), MEDIUM("medium", 80), LARGE("large", 160), HUGE("huge", Float.MAX_VALUE);

        public final String label;
        public final float maxSize;

        SizeBucket(String label, float maxSize) {
            this.label = label;
            this.maxSize = maxSize;
        }

        public static SizeBucket forSize(float size) {
            for (SizeBucket bucket : values()) {
                if (size <= bucket.maxSize) {
                    return bucket;
                }
            }
            return HUGE;
        }
    }

    // Services, set by GameContext.
    public Assets assets;
    public c.c.a.q.r.a_2 batch;
    public c.c.a.q.t.f shapeRenderer;
    public CollisionCache collisionCache;
    public ProgressTracker progressTracker;
    public EffectPlayer effects;
    public MusicPlayer musicPlayer;
    public AvatarStyleManager avatarStyles;
    public UnlockableRegistry unlockables;
    public AchievementManager unlockRules;
    public AchievementSync achievementSync;
    public Preferences analytics;
    public StoreLauncher storeLauncher;
    public ScreenshotSharer sharer;

    /** The atlas path of skin 1 loading, 2 main, 3 tutorial, 4 ninepatch, 5 background. */
    public String pathFor(int skin) {
        return "skins/" + SKINS[skin] + ".atlas";
    }

    private c.c.a.u.a.j.p anySkin() {
        return mainSkin != null ? mainSkin : loadingSkin != null ? loadingSkin : ninepatchSkin;
    }

    /** A plain fill of the colour, for backgrounds and button states. */
    public c.c.a.u.a.k.m colorDrawable(com.badlogic.gdx.graphics.Color color) {
        return anySkin().B("white", color);
    }

    /** The region TrailLine and TrailFrame stretch. */
    public c.c.a.q.r.b0 trailRegion() {
        return anySkin().getRegion("gradient");
    }

    public c.c.a.u.a.j.h.a_2 labelStyle(com.badlogic.gdx.graphics.Color color) {
        return createLabelStyle(mediumFont, color, fontScale);
    }

    public c.c.a.u.a.j.h.a_2 getBoldLabelStyle(com.badlogic.gdx.graphics.Color color) {
        return createLabelStyle(bigLettersFont, color, largeFontOutline);
    }

    public c.c.a.u.a.j.h.a_2 createLabelStyle(c.c.a.q.r.b_2 font, com.badlogic.gdx.graphics.Color color, float scale) {
        return new c.c.a.u.a.j.h.a_2(font, color);
    }

    public c.c.a.u.a.k.m getCurrencyIcon() {
        return mainSkin.j("orb");
    }

    public c.c.a.u.a.k.m backIcon() {
        return mainSkin.j("back");
    }

    public c.c.a.u.a.k.m getDifficultyIcon(Difficulty difficulty) {
        return mainSkin.j("mode" + difficulty.name().toLowerCase());
    }

    public c.c.a.u.a.k.m playIcon() {
        return mainSkin.j("play");
    }

    public c.c.a.u.a.k.m checkIcon() {
        return mainSkin.j("check");
    }

    public c.c.a.u.a.k.m lockDrawable() {
        return mainSkin.j("lock");
    }

    /** The background of an unlocked item's cell on the customise screen. */
    public c.c.a.u.a.k.m getCellBackground() {
        return mainSkin.j("cell");
    }

    /** The frame drawn over the selected item on the customise screen. */
    public c.c.a.u.a.k.m getSelectionIcon() {
        return mainSkin.j("selected");
    }

    public c.c.a.u.a.k.m getGlowDrawable() {
        return mainSkin.j("glow");
    }

    public c.c.a.u.a.k.g circle(float size) {
        return mainSkin.j("circle_" + SizeBucket.forSize(size).label);
    }

    public c.c.a.u.a.k.g triangle(float size) {
        return mainSkin.j("triangle_" + SizeBucket.forSize(size).label);
    }

    public c.c.a.u.a.k.g rectangle(float width, float height) {
        return mainSkin.j("square_" + SizeBucket.forSize(Math.max(width, height)).label);
    }

    /** The tint of reward icons in the unlock dialogs: none, as IconButton's default. */
    public c.c.a.q.Color getIconTint() {
        return c.c.a.q.Color.WHITE;
    }

    public c.c.a.u.a.k.g createSkinDrawable(AvatarSkin skin) {
        return mainSkin.j(skin.getId());
    }

    /** The trail texture of a trail style. */
    public c.c.a.q.l getTrailRenderer(AvatarTrail trail) {
        switch (trail) {
            case BICOLOR: return bicolorTrail;
            case BLINKING: return blinkingTrail;
            case DUAL: return dualTrail;
            case TRIPLE: return tripleTrail;
            case TUBULAR: return tubularTrail;
            case VERTICAL_GRADIENT: return verticalGradTrail;
            case HALF_HALF: return halfHalfTrail;
            case VERTICAL_HSL_GRAD: return verticalHslGradTrail;
            default: return null;
        }
    }

    public void setScreen(ScreenType type) {
        setScreen(type, null);
    }

    /** Switches screens; GameContext, the one instance, does the work. */
    public void setScreen(ScreenType type, c.c.a.v.w<WorldMode, Object> params) {
    }
}
