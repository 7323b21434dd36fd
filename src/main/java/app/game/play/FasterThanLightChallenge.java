/*
 * Runs a one-time capsule event through an int phase: 1 is idle, 2 counts down, 3 has the capsule
 * on the stage and tests it against the avatar, and 4 is done. The constructor picks phase 2 only
 * in a LIGHTSPEED level whose save has no caught capsule. After that, update must be called each
 * frame with the elapsed delta. A catch saves the caught flag, unlocks FASTER_THAN_LIGHT if it is
 * still locked, and ends the run.
 */
package app.game.play;

import c.c.a.q.r.b0;

import app.game.Game;
import app.game.ProgressTracker;
import app.achievement.Achievement;
import app.achievement.AchievementManager;
import game.avatar.AvatarPhysics;
import app.game.hud.CenteredLabel;
import app.game.hud.ScrollingImage;
import app.achievement2.LevelKey;

import com.fennorio.dtp2.achievement.AchievementDefinition;
import com.fennorio.dtp2.world.World;

/**
 * Controller to limit the 'FasterThanLight' challenge to the proper
 * times in the proper level.
 */
public class FasterThanLightChallenge {

    public final AvatarPhysics input;
    public final c.c.a.u.a.e_2 stage;
    public final CenteredLabel assets;
    public final ProgressTracker game;
    public ScrollingImage capsuleActor;
    public float countdown;
    public int phase;
    public ChallengeListener listener;

    public FasterThanLightChallenge(Game game,
                                    ProgressTracker progress,
                                    AvatarPhysics input,
                                    LevelKey level,
                                    c.c.a.u.a.e_2 stage,
                                    CenteredLabel assets) {
        this.game = progress;
        this.input = input;
        this.stage = stage;
        this.assets = assets;
        // Because the saved flag is checked first, once a capsule is caught every later instance
        // built here starts idle in phase 1.
        if (!progress.save.saveGame.isCapsuleCaught()
                && level.world == World.LIGHTSPEED) {
            b0 img = new b0(game.assetManager.<c.c.a.q.l>m("avatars/capsule"));
            img.a(true, false);
            c.c.a.u.a.k.m regionDrawable =
                    new c.c.a.u.a.k.m(img);
            this.capsuleActor = new ScrollingImage(regionDrawable);
            this.phase = 2;
            this.countdown = c.c.a.s.g.g(20.0f, 200.0f);
        } else {
            this.phase = 1;
        }
    }

    public void update(float delta) {
        if (phase == 2) {
            countdown -= delta;
            if (countdown <= 0) {
                phase = 3;
                {
                    // Place the capsule past the right edge at a random height.
                    capsuleActor.L(64, 64);
                    capsuleActor.I(assets.getRightEdge() + capsuleActor.k_2,
                            c.c.a.s.g.g(88.0f + capsuleActor.l, 512.0f - capsuleActor.l));
                    stage.S(capsuleActor);
                }
            }
        }

        // This is a separate if rather than an else-if, so the collision test already runs in the
        // same update that moved the phase to 3.
        if (phase == 3) {
            if (input.isAlive()) {
                // Check for capsule collision.
                if (input.position.a(capsuleActor.bounds)) {
                    // Leaving phase 3 at once means a catch is handled a single time even though
                    // update keeps being called.
                    phase = 4;

                    game.save.saveGame.setCapsuleCaught(true);
                    // The constructor never sets listener, so it must be assigned a
                    // GameScreen.ChallengeHandler before a catch. Otherwise this cast throws
                    // ClassCastException, and a null listener throws NullPointerException on the
                    // next line.
                    GameScreen.ChallengeHandler lListener = (GameScreen.ChallengeHandler) listener;
                    AchievementManager lManager = lListener.gameScreen.achievements;
                    AchievementDefinition lDef = AchievementDefinition.FASTER_THAN_LIGHT;
                    Achievement lAchievement = lManager.achievementsByDefinition.e(lDef);
                    if (!lAchievement.isUnlocked()) {
                        lManager.definitions.a(lDef);
                    }
                    lListener.gameScreen.triggerGameOver();
                }
            }
        }
    }

    public interface ChallengeListener {

    }
}
