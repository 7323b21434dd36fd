/*
 * On each resize, re-centres the camera, then shifts it when the screen's width-to-height ratio
 * exceeds 5:3.
 */
package app.game.hud;

import c.c.a.q.h;
import c.c.a.v.q0.a_2;

public class GameViewport extends a_2
{
  public GameViewport() 
  {
    super(800f, 480f, 
          1066.6667f, 600f, 
          new h());
  }
  
  @Override
  public void b(int screenWidth, int screenHeight, boolean centreCamera) 
  {
    // The caller's centreCamera flag is ignored, and true is always passed.
    super.b(screenWidth, screenHeight, true);
    
    final float aspectRatio = (float) screenWidth / (float) screenHeight;
    final float limitedAspectRatio = 1.6666666f;
    
    // For example, 1920x1080 gives 1.78, so the shift applies, while 1280x800 gives 1.6 and leaves
    // it.
    if (aspectRatio > limitedAspectRatio)
    {
      // Reposition the camera on screens wider than 5:3.
      a.a.b = b / 2f - (b - 800f);
    }    
    
    a.a.c_4 = 300;
    a.b();
  }
}
