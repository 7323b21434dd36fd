/*
 * Exposes progress read from the SaveManager's save game: level scores, counts, flags, play time
 * and the anti-cheat total. bestScore, elapsed and lastTime start at zero, and no method here
 * reads them.
 */
package app.game;

import app.achievement2.LevelKey;
import app.achievement2.Medal;
import com.fennorio.dtp2.world.World;

public class ProgressTracker {
    public final SaveManager save;
    public int bestScore;
    /** Runs ended in this session. */
    public int gamesPlayed;
    public long elapsed;
    public long lastTime;

    public ProgressTracker(SaveManager save) {
        this.save = save;
        bestScore = 0;
        elapsed = 0L;
        lastTime = 0L;
    }

    public int getCheatValue() {
        return save.getAntiCheat().getTotal();
    }

    public int getCount(LevelKey key) {
        return save.saveGame.getCount(key);
    }

    public int getWorldScore(World world, Medal medal) {
        return save.saveGame.getLevelScore(world, medal);
    }

    public boolean isMuted() {
        return save.saveGame.isMuted();
    }

    public boolean isPaused() {
        return save.saveGame.isPaused();
    }

    public long getPlayTime() {
        return save.getTotalTime();
    }

    /**
     * Sums this medal's score over every World value; for example, scores 3, 0 and 5 in three
     * worlds give 8.
     */
    public int getTotalScore(Medal medal) {
        int score = 0;
        for (World w : World.values()) {
            score += save.getLevelScore(w, medal);
        }
        return score;
    }

    public void addCheatValue(int val) {
        // Negative input is added as its magnitude, so -5 and 5 both raise the total by 5.
        save.getAntiCheat().add(Math.abs(val));
    }
}
