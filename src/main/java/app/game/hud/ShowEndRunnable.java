/*
 * Ends a fade-in show: onShown runs, then done is set and running is cleared, so hide() becomes
 * accepted.
 */
package app.game.hud;

public class ShowEndRunnable implements Runnable 
{
  public final PopupTransition state;
  
  public ShowEndRunnable(PopupTransition state) 
  {
    this.state = state;
  }
  
  @Override
  public void run() 
  {
    state.onShown();
    state.done = true;
    state.running = false;
  }
}
