package app.game.play;

import app.achievement2.LevelKey;
import app.achievement2.Medal;

import com.fennorio.dtp2.avatar.AvatarSkin;

/**
 * Immutable record of a level's result; every field is final and set once in the constructor.
 */
public class LevelSnapshot {
    public final LevelKey world;
    public final int attempts;
    public final int wins;
    public final boolean completed;
    public final Medal difficulty;
    public final int score;
    public final int highScore;
    public final String label;
    public final AvatarSkin skin;

    public LevelSnapshot(LevelKey key,
                         int attempts,
                         int wins,
                         boolean completed,
                         Medal gold,
                         int score,
                         int screenWidth,
                         int highScore,
                         String label,
                         AvatarSkin skin) {
        // The key is kept in the field named world.
        this.world = key;
        this.attempts = attempts;
        this.wins = wins;
        this.completed = completed;
        // The Medal argument lands in the field named difficulty.
        this.difficulty = gold;
        this.score = score;
        this.highScore = highScore;
        this.label = label;
        this.skin = skin;
    }
}
