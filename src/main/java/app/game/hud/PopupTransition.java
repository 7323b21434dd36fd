/*
 * Drives a table through show and hide transitions (instant, slide or fade) using two flags:
 * running while a transition is in progress, and done while the table is shown. show() builds the
 * table through createTable() when needed, places it, attaches any action and adds it to the
 * stage, and hide() runs the matching exit. Slide and fade transitions end later in a queued
 * runnable, while instant ones complete inside the call. Subclasses supply the table and the four
 * callbacks.
 */
package app.game.hud;

import app.avatar2.MenuScreen;
import app.avatar2.SettingsScreen;
import c.c.a.s.e_2;
import c.c.a.u.a.Stage;
import c.c.a.u.a.i.a_2;
import c.c.a.u.a.j.Table;

/**
 * Brings a (built) table into view and takes it out of view again,
 * tracking the transition state.
 */
public abstract class PopupTransition 
{
  public static class Transition 
  {
    // Kinds: 1 = instant, 2 = move, 3 = fade.
    public static final Transition INSTANT = 
      new Transition(1, 0.0f, null);
    
    public static final Transition SLIDE_SLOW = 
      new Transition(2, 0.3f, null);
    
    public static final Transition SLIDE_FAST = 
      new Transition(2, 0.2f, null);
    
    public static final Transition FADE_SLOW = 
      new Transition(3, 0.3f, null);
    
    public static final Transition FADE_FAST = 
      new Transition(3, 0.2f, null);

    public final int kind;
    public final float duration;

    public Transition(int kind, float duration, e_2 interpolation) 
    {
      this.kind = kind;
      this.duration = duration;
    }
  }

  /**
   * Backref needed to tell when the dialog becomes invisible.
   */
  public static interface FinishListener 
  {
  }

  public final c.c.a.u.a.h stage;

  public final Transition showConfig;
  public final Transition hideConfig;

  /**
   * When true, the table survives finish() and is reused by the next show(). When false, show()
   * calls createTable() every time.
   */
  public final boolean keepActor;

  public c.c.a.u.a.j.s table;

  public boolean running;
  public boolean done;

  public PopupTransition.FinishListener finishListener;

  public PopupTransition(c.c.a.u.a.h stage,
                         boolean keepActor,
                         Transition showConfig, 
                         Transition hideConfig)
  {
    this.stage = stage;
    this.keepActor = keepActor;
    this.showConfig = showConfig;
    this.hideConfig = hideConfig;
    running = false;
    done = false;
  }

  /**
   * A null dialog reads as not running, and isDone likewise reads null as not done.
   */
  public static boolean isRunning(PopupTransition dialog) 
  {
    boolean running = false;

    if (dialog != null) 
    {
      running = dialog.running;
    }

    return running;
  }

  public static boolean isDone(PopupTransition dialog) 
  {
    boolean result = false;

    if (dialog != null) 
    {
      result = dialog.done;
    }
    
    return result;
  }

  public abstract c.c.a.u.a.j.s createTable();

  public abstract void onEnterStart(Transition showConfig);
  public abstract void onExitStart(Transition hideConfig);

  public abstract void onShown();
  public abstract void onHidden();

  /**
   * Ends every hide. onHidden runs first. Next the table is removed and
   * dropped unless keepActor. The flags are cleared last so show() can run again.
   */
  public final void finish() 
  {
    onHidden();

    table.D();

    if (!keepActor) 
    {
      table = null;
    }

    done = false;
    running = false;
  }

  public void hide()
  {
    // Only a shown, idle popup can hide. A call made during a transition, or before a show has
    // completed, returns with no effect.
    if (running || !done)
      return;

    final Transition hideConfig = this.hideConfig;

    running = true;
    
    onExitStart(hideConfig);
    
    switch (hideConfig.kind) 
    {
      case 1:
        finish();
        break;
      case 2:
        // Slide-out moves the table to the shown first coordinate and to minus stage.b.c_4 on the
        // second, then HideAfterMoveRunnable calls finish().
        table.m(c.b.c.a_2.A(
                  c.b.c.a_2.q(stage.b.b / 2 - (table.k_2 / 2), -stage.b.c_4,
                              hideConfig.duration, null),
                  c.b.c.a_2.v(new HideAfterMoveRunnable(this))));
        
        break;
      case 3:
        // The fade action gets target 0 and the hide duration, and is followed by
        // HideAfterFadeRunnable, which calls finish().
        a_2 fadeOut = c.b.c.a_2.a(a_2.class);
        fadeOut.j = 0f;
        fadeOut.d = hideConfig.duration;
        fadeOut.f = null;
        
        table.m(c.b.c.a_2.A(fadeOut,
                  c.b.c.a_2.v(new HideAfterFadeRunnable(this))));
        
        break;
    }
  }

  public void show()
  {
    // Only an idle, hidden popup can show. Repeat calls while it is visible or mid-transition are
    // ignored.
    if (running || done)
      return;

    final Transition showConfig = this.showConfig;

    running = true;
    
    onEnterStart(showConfig);

    if (this.table == null || !keepActor) 
    {
      table = createTable();
    }

    // A kind other than 1, 2 or 3 starts no action, so running stays true and later show() and
    // hide() calls return early.
    switch (showConfig.kind) 
    {
      case 1:
        // The instant show completes synchronously: onShown runs and the flags settle before the
        // table is added to the stage at the end of show().
        table.I(stage.b.b / 2 - (table.k_2 /  2),
                stage.b.c_4 / 2 - (table.l / 2) + 0);
        
        onShown();
        done = true;
        running = false;
        break;
      case 2:
        // Slide-in starts at minus stage.b.c_4 on the second coordinate, the same value slide-out
        // moves to, and ResetRunnable runs when the move ends.
        table.I(stage.b.b / 2 - (table.k_2 / 2), -stage.b.c_4);
        
        table.m(c.b.c.a_2.A(
                  c.b.c.a_2.q(stage.b.b / 2 - (table.k_2/ 2), 
                              stage.b.c_4 / 2 - (table.l / 2) + 0,
                              showConfig.duration, null),
                  c.b.c.a_2.v(new ResetRunnable(this))));
        
        break;
      case 3:
        table.I(stage.b.b / 2 - (table.k_2 / 2),
                stage.b.c_4 / 2 - (table.l / 2) + 0);
        // r.M is multiplied into the draw alpha, so zeroing it makes the fade start invisible
        // before it rises to the target of 1.
        table.r.M = 0;

        a_2 fadeIn = c.b.c.a_2.a(a_2.class);
        fadeIn.j = 1f;
        fadeIn.d = showConfig.duration;
        fadeIn.f = null;
        
        table.m(c.b.c.a_2.A(fadeIn,
                  c.b.c.a_2.v(new ShowEndRunnable(this))));
        
        break;
    }

    // Runs for every kind, after that kind's action has been attached.
    stage.d.S(table);
  }
}
