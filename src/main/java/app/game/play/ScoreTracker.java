/*
 * Keeps a run's score in an AntiCheatInt and shows its formatted total on the host screen's title
 * label at construction. getScore reports the total capped at 999.
 */
package app.game.play;

import app.game.ProgressTracker;
import app.achievement2.LevelKey;
import app.avatar2.WorldSelectCallback;
import app.game.util.NumberFormatter;

import com.fennorio.dtp2.util.AntiCheatInt;

/**
 * Keeps the score of a run and shows it.
 */
public class ScoreTracker {

    public final ProgressTracker game;
    public final ScoreListener listener;
    public final LevelKey worldType;
    public AntiCheatInt score;
    public float timer;

    public ScoreTracker(LevelKey worldType,
                        ProgressTracker game,
                        ScoreListener listener) {
        this.game = game;
        this.worldType = worldType;
        this.listener = listener;
        final int seconds = c.c.a.s.g.a(0f / 0.5f);
        this.timer = 0;
        this.score = new AntiCheatInt(seconds);
        int total = score.getTotal();
        // listener must be a GameScreen.ScoreListenerAdapter or this cast throws; a null host
        // simply skips the label update.
        GameScreen.Host host = ((GameScreen.ScoreListenerAdapter) this.listener).gameScreen.host;
        if (host != null) {
            ((WorldSelectCallback) host).screen.titleLabel.X(NumberFormatter.format(total));
        }
    }

    /**
     * @return the score, capped at 999.
     */
    public int getScore() {
        // A total of 1200 returns 999, while 998 is returned unchanged.
        if (this.score.getTotal() >= 999) {
            return 999;
        }

        return this.score.getTotal();
    }

    public interface ScoreListener {

    }
}
