/*
 * Builds a small HUD panel of two skin-drawable buttons: one opens the achievements screen and the
 * other the leaderboards, both through the achievement sync's platform object. Each click plays an
 * effect first and then makes the platform call. toggleButtons keeps the expanded field and the
 * flag on both buttons in step, and the constructor calls it once after both buttons are added.
 */
package app.game.hud;

import app.achievement.sync.AchievementSync;
import app.game.EffectPlayer;
import app.game.Game;
import app.playservices.GooglePlayGamesService;
import c.c.a.q.Color;
import c.c.a.u.a.InputEvent;
import c.c.a.u.a.j.Table;
import c.c.a.u.a.j.b_2;
import c.c.a.u.a.k.ClickListener;
import c.c.a.u.a.k.Drawable;

public class AchievementRankingPanel extends Table
{
  public final Game game;
  
  public boolean expanded;
  
  public final b_2 achievementButton;
  public final b_2 rankingButton;

  public AchievementRankingPanel(final Game game,
                                 final AchievementSync achievementSync,
                                 final EffectPlayer effectPlayer,
                                 float buttonSize,
                                 float space) 
  {
    this.game = game;
    this.expanded = true;
    
    P.m(5);
    
    // Add achievement button.
    Drawable drawable = game.mainSkin.j("achievement");
    achievementButton = UiFactory.createPanel(game, drawable, buttonSize,
                                              Color.a);
    
    achievementButton.o(new ClickListener() 
    {
      @Override
      public void l(InputEvent event, float x, float y) 
      {
        // The platform must be a GooglePlayGamesService, or this cast throws ClassCastException on
        // every click. The ranking button's handler has the same requirement.
        effectPlayer.playEffect();
        ((GooglePlayGamesService) achievementSync.platform).showAchievements();
      }
    });
    
    // Add ranking button.
    drawable = game.mainSkin.j("rankingssquared");
    rankingButton = UiFactory.createPanel(game, drawable, buttonSize, 
                                          Color.a);      
    
    rankingButton.o(new ClickListener() 
    {
      @Override
      public void l(InputEvent event, float x, float y) 
      {
        effectPlayer.playEffect();
        ((GooglePlayGamesService) achievementSync.platform).showLeaderboards();
      }
    });      
      
    j0(achievementButton).t(space);
    
    z0();
    
    j0(rankingButton).t(space);
    
    // expanded starts true, so this first toggle collapses the panel: expanded becomes false and
    // both buttons' flags are set to false.
    toggleButtons();
      
    // Set the size of the panel.
    L(60, 110);
  }
  
  /**
   * Flips expanded and writes its new value to the flag on both buttons, so two calls in a row
   * restore the earlier state.
   */
  public void toggleButtons()
  {
    if (!expanded)
    {
      // Expand menu
      achievementButton.g_2 = true;
      rankingButton.g_2 = true;
      
      expanded = true;
    }
    else
    {
      // Collapse menu
      achievementButton.g_2 = false;
      rankingButton.g_2 = false;
      
      expanded = false;
    }
  }
}
