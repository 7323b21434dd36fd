/*
 * Handles the answer to a world-unlock confirm. onYes goes ahead only when getCheatValue covers
 * the world's price. It then charges the price, marks the world unlocked, saves, reports NORMAL to
 * the level menu and logs "unlockWorld". onNo only plays an effect.
 */
package app.avatar2;

import app.achievement2.Difficulty;
import app.game.hud.ModeConfirmDialog;
import app.game.hud.ResultHandler;
import com.fennorio.dtp2.world.World;
import game.prefs.PrefKeys;
import game.prefs.Preferences;

public class WorldCompleteListener implements ModeConfirmDialog.ResultCallback {

   public final WorldActionHandler owner;
   public final World world;
   public final ResultHandler levelMenu;

   public WorldCompleteListener(WorldActionHandler owner, World world, ResultHandler levelMenu) {
      this.owner = owner;
      this.world = world;
      this.levelMenu = levelMenu;
   }

   @Override
   public void onYes() {
      // If the balance is short, nothing happens, not even a sound; for example, a balance of 80
      // against a price of 100 leaves everything unchanged.
      if(owner.owner.tracker.getCheatValue() >= world.getUnlockPrice()) {
         owner.owner.effects.queueSound(owner.owner.game.cashRegisterSound);
         // Math.abs makes the change negative either way, so a price of 100 or of -100 both add
         // -100.
         owner.owner.tracker.save.getAntiCheat().add(-Math.abs(world.getUnlockPrice()));
         owner.owner.tracker.save.saveGame.setWorldUnlocked(world, true);
         owner.owner.tracker.save.persist();
         levelMenu.handleResult(Difficulty.NORMAL, true);

         Preferences prefs = owner.owner.game.analytics;
         // The shared params map is cleared first so that no earlier event's keys are sent with
         // this one.
         prefs.params.clear();
         prefs.params.k(PrefKeys.Param.TYPE, world.getKey());
         prefs.tracker.logEvent("unlockWorld", prefs.params);
      }
   }

   @Override
   public void onNo() {
      owner.owner.effects.playEffect();
   }
}
