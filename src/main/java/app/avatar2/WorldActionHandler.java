/*
 * Handles a world-and-difficulty pick from the mode panel: if that level is unlocked in the save,
 * it is selected and true is returned.
 */
package app.avatar2;

import app.achievement2.Difficulty;
import app.achievement2.LevelKey;
import app.game.hud.ModeSelectPanel;
import com.fennorio.dtp2.world.World;

public class WorldActionHandler implements ModeSelectPanel.Listener {

    public final WorldSelectScreen owner;

    public WorldActionHandler(WorldSelectScreen owner) {
        this.owner = owner;
    }

    @Override
    public boolean tryPlace(World world, Difficulty difficulty) {
        owner.effects.playEffect();
        LevelKey key = new LevelKey(world, difficulty);
        if (owner.tracker.save.saveGame.isUnlocked(key)) {
            owner.tracker.save.saveGame.selectLevel(world, difficulty.level);
            return true;
        }
        return false;
    }
}
