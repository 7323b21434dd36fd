/*
 * Carries the outcome of one level run as final values set once by the constructor; the class has
 * no behavior of its own.
 */
package app.game.play;

import app.achievement2.LevelKey;
import app.achievement2.Medal;

import com.fennorio.dtp2.avatar.AvatarSkin;

public class LevelSnapshot {
    public final LevelKey level;
    /**
     * Stored as the raw int, so unlike ScoreTracker.getScore no cap applies here.
     */
    public final int score;
    public final int bestScore;
    /**
     * Taken as given; nothing here compares score with bestScore.
     */
    public final boolean newRecord;
    public final Medal medal;
    public final int coins;
    public final int gamesPlayed;
    public final String label;
    public final AvatarSkin skin;

    public LevelSnapshot(LevelKey level,
                         int score,
                         int bestScore,
                         boolean newRecord,
                         Medal medal,
                         int coins,
                         int levelPlays,
                         int gamesPlayed,
                         String label,
                         AvatarSkin skin) {
        this.level = level;
        this.score = score;
        this.bestScore = bestScore;
        this.newRecord = newRecord;
        this.medal = medal;
        this.coins = coins;
        this.gamesPlayed = gamesPlayed;
        this.label = label;
        this.skin = skin;
    }
}
