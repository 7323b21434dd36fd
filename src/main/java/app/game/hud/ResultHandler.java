/*
 * Takes a finished level's result as a Difficulty plus the dnf flag, and returns result stats as a
 * LevelKey.
 */
package app.game.hud;

import app.achievement2.Difficulty;
import app.achievement2.LevelKey;

public interface ResultHandler 
{
  public void handleResult(Difficulty op, boolean dnf);
  
  public LevelKey getResultStats();
}
