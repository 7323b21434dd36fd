/*
 * Runs at the end of a fade-out action and completes the hide by calling finish().
 */
package app.game.hud;

public class HideAfterFadeRunnable implements Runnable 
{
  public final PopupTransition state;

  public HideAfterFadeRunnable(PopupTransition state) 
  {
    this.state = state;
  }

  @Override
  public void run() 
  {
    state.finish();
  }
}
