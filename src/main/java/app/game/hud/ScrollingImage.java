/*
 * Actor that moves left by 500 units per unit of deltaTime, updates a bounds object from its
 * position each frame, and draws its drawable with the batch colour set to Color.a.
 */
package app.game.hud;

import c.c.a.q.Color;
import c.c.a.q.r.Batch;
import c.c.a.q.r.l;
import c.c.a.u.a.Actor;
import c.c.a.u.a.k.Drawable;

public class ScrollingImage extends Actor
{
  public final Drawable drawable;
  
  public c.c.a.s.b_2 bounds;
  
  public ScrollingImage(Drawable drawable) 
  {
    super();
    this.drawable = drawable;
    
    bounds = new c.c.a.s.b_2();
    
    bounds.c = 24f;
    
    f_3 = 2;
  }

  @Override
  public void l(float deltaTime)
  {
    super.l(deltaTime);
    
    // For example, deltaTime 0.02 moves it 10 units left.
    O(i + (deltaTime * -500f));
    
    // Only a and b are recomputed each frame, and c keeps the 24 set in the constructor.
    bounds.a = i + (k_2  / 2f);
    bounds.b = j + (l / 2f);
  }

  @Override
  public void s(Batch batch, float parentAlpha)
  {
    // parentAlpha is not used, and the batch colour is reset to Color.a on every draw.
    Color color = Color.a;
    
    l b = ((l) batch);
    b.B(color);
    
    drawable.e(batch, i, j, k_2 , l);
  }
}
