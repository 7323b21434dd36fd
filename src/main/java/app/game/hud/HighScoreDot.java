package app.game.hud;

import app.game.Game;
import game.avatar.AvatarPhysics;
import c.c.a.q.Color;
import c.c.a.q.r.Batch;
import c.c.a.q.r.l;
import c.c.a.u.a.Actor;
import c.c.a.u.a.Group;
import c.c.a.u.a.k.Drawable;

/**
 * Dotted marker for a high score. Once the avatar passes it, the marker
 * and any bound label are highlighted and the listener is notified.
 */
public class HighScoreDot extends Group
{  
  public static interface ReachListener
  {
    /**
     * Called on reaching a high score.
     * 
     * @param isBest Flag indicating whether the best score has been reached.
     * @param x The x-coordinate of the marker.
     * @param y The y-coordinate of the marker.
     */
    public void onReached(boolean isBest, float x, float y);
  }
  
  public static final Color HIGHLIGHT_COLOR = 
                               new Color(1, 1, 1, 0.6f);
  
  public final Drawable dotDrawable;
  
  public final AvatarPhysics scoreData;
  
  public c.c.a.u.a.b_2 label;
  
  public final boolean isBest;
  public boolean reached;
  
  public float pulseTimer;
  
  public ReachListener listener;
  
  public HighScoreDot(final Game game, 
                      final AvatarPhysics scoreData, 
                      boolean isPb) 
  {
    x = false;
    
    dotDrawable = game.mainSkin.j("highscoredot");
    
    this.scoreData = scoreData;
    this.isBest = isPb;
    
    g_2 = false;
    reached = false;
    
    pulseTimer = 0;
    
    f_3 = 2;
  }
  
  @Override
  public void l(float deltaTime)
  {
    if (!g_2)
    {
      // Become visible once the label's right edge comes within 20 units.
      
      float labelScoreX = 20 + ((CenteredLabel) a).getRightEdge();
      if (labelScoreX >= i)
      {
        g_2 = true;
      }
    }
    
    // Until the check above passes, the pulse and the reach test are both skipped.
    if (!g_2) return;
    
    super.l(deltaTime);
    
    pulseTimer += deltaTime;
    
    // The timer cycles through 0 to 0.4 s. The wrap resets it to 0, so any overshoot past 0.4 is
    // dropped.
    if (pulseTimer > 0.4f)
    {
      pulseTimer = 0;
    }
    
    // reached is set once and never cleared, so highlighting and the listener call happen at most
    // once per marker.
    if (!reached && scoreData.position.a + 
                    scoreData.position.c > i)
    {
      p();
      
      if (label != null)
      {
        label.p();
        label.F(HIGHLIGHT_COLOR);
      }
      
      r.g(HIGHLIGHT_COLOR);
      
      reached = true;
      
      if (listener != null)
      {
        listener.onReached(isBest, i, j);
      }
    }
  }
  
  @Override
  public void s(Batch batch, float parentAlpha)
  {
    if (!g_2) return;
    
    super.s(batch, parentAlpha);
    
    float alpha = r.M * parentAlpha;
    ((l) batch).y(r.J, r.K, r.L, alpha);
    
    // 29 dots x 14.620689 = 424 units. 36.551723 x 0.4 = 14.620689, one gap, so each pulse cycle
    // shifts the dots by exactly one gap and the wrap back to 0 lines up.
    final int dotCount = 29;
    final float dotSpacing = 14.620689f;
    
    float dotX;
    float dotY;
    
    // Vertical dotted line, shifted by the pulse timer.
    for (int n = 0; n < dotCount; ++n)
    {
      dotX = i;
      dotY = j + n * dotSpacing + pulseTimer * 36.551723f;       
      
      // The -2 offsets centre the 4 x 4 dot on (dotX, dotY).
      dotDrawable.e(batch, dotX - 2, dotY - 2, 4, 4);
    }
  }
}
