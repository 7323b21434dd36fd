/*
 * Shows a caller-supplied content table above an OK box drawn in the given colour, with a pressed
 * colour shaded by half. Pressing OK first advances an achievement action queue when a listener is
 * set, then hides this dialog. The dialog is built with instant show and hide transitions.
 */
package app.game.hud;

import app.achievement.AchievementHandle;
import app.achievement.ActionQueue;
import app.game.Game;
import app.game.util.ColorUtils;
import c.c.a.q.Color;
import c.c.a.u.a.Actor;
import c.c.a.u.a.Stage;
import c.c.a.u.a.j.Cell;
import c.c.a.u.a.j.Table;
import c.c.a.u.a.k.ChangeListener;

public class GameOverDialog extends ConfirmDialogBase 
{
  public final Game game;

  public final c.c.a.u.a.j.s table3;

  public final c.c.a.q.a_2 color;

  public DialogListener listener;

  public GameOverDialog(final Game game,
                        c.c.a.u.a.h parent,
                        c.c.a.u.a.j.s table,
                        c.c.a.q.a_2 color) 
  {
    super(parent, false, game.colorDrawable(Color.g), true,
          PopupTransition.Transition.INSTANT, PopupTransition.Transition.INSTANT);
    
    this.game = game;
    this.table3 = table;
    this.color = color;
  }

  @Override
  public ContentTable buildContent() 
  {
    final Color pressedColor = ColorUtils.shade(color, 0.5f);
    final c.c.a.u.a.b_2 box = UiFactory.createLabeledBox(game, "Ok", color, pressedColor);
    
    box.o(new ChangeListener()
    {
      @Override
      public void b(ChangeEvent event, Actor actor) 
      {
        // A non-null listener must be an AchievementHandle, or the cast throws ClassCastException.
        // The handle's own dialog is hidden before its queue moves on.
        if (listener != null) 
        {
          AchievementHandle handle = (AchievementHandle) listener;
          handle.dialog.hide();
          
          ActionQueue queue = handle.queue;
          // running is cleared and index advanced before runNext(), so it runs against the
          // updated queue state.
          queue.running = false;
          queue.index++;
          queue.runNext();
        }

        // Runs whether or not a listener is set, so OK always closes this dialog, after any queued
        // next action has been started.
        GameOverDialog.this.hide();
      }
    });

    final ContentTable contentTable = new ContentTable();
    contentTable.A0(game.colorDrawable(Color.a));

    final Table topTable = new Table();
    topTable.y0(20);
    topTable.A0(game.colorDrawable(UiFactory.DIM_95));

    // The supplied table goes into the top table before the OK box, and the top table then goes
    // into the content table returned to the base class.
    c.c.a.u.a.j.c_2 cell = topTable.j0(table3);
    cell.l(290);
    cell.e(); cell.d();
        
    topTable.z0().q(20);
    
    topTable.j0(box).u(100, 55);
    
    topTable.h0();
        
    cell = contentTable.j0(topTable);
    cell.e(); cell.d();
    
    contentTable.h0();

    return contentTable;
  }
  
  /**
   * Declares no methods. The OK handler casts any non-null listener to AchievementHandle.
   */
  public static interface DialogListener 
  {
  }
}
