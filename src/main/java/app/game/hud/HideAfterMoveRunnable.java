/*
 * Runs at the end of a slide-out action and completes the hide by calling finish().
 */
package app.game.hud;

public class HideAfterMoveRunnable implements Runnable 
{
  public final PopupTransition state;

  public HideAfterMoveRunnable(PopupTransition state) 
  {
    this.state = state;
  }

  @Override
  public void run() 
  {
    state.finish();
  }
}
