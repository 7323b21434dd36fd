/*
 * Scaled image button that reacts to taps with animations: four short pulses, a build-up on the
 * fifth tap, and a colour flash on each tap after that. tapCount only ever grows, so from the
 * sixth tap on, every tap flashes.
 */
package app.game.hud;

import c.c.a.q.Color;
import c.c.a.u.a.InputEvent;
import c.c.a.u.a.i.j;
import c.c.a.u.a.j.e_2;
import c.c.a.u.a.k.ClickListener;
import c.c.a.u.a.k.Drawable;

public class PulseButton extends e_2
{
  public float pulseSpeed;
  
  public int tapCount;
  
  public PulseButton(Drawable drawable, float scale, float fps) 
  {
    super(drawable);

    tapCount = 0;
    
    // This gives pulseSpeed = 60 / fps. For example, fps 30 yields a length of 0.5 and a speed of
    // 2, and fps 60 yields 1 and 1.
    final float oneActionLength = fps / 60f;
    
    pulseSpeed = 1 / oneActionLength;
    
    float buttonWidth = drawable.b() * scale;
    float buttonHeight = drawable.a() * scale; 
    
    L(buttonWidth, buttonHeight);
    // Set to half the scaled size. For example, a 64x32 drawable at scale 1.5 gives 96x48 and
    // values of 48 and 24.
    m_2 = buttonWidth / 2f;
    n_2 = buttonHeight / 2f;
    
    o(new ClickListener() 
    {
      @Override
      public boolean i(InputEvent event, 
                                  float x,
                                  float y,
                                  int pointer,
                                  int button) 
      {
        tapCount += 1;
        
        if (tapCount < 5)
        {
          // Short pulse, 1.0 --> 1.1 and back.
          
          PulseButton.this.m(c.b.c.a_2.A
          (
            c.b.c.a_2.w(0.1f, 0.1f, 0.05f),
            c.b.c.a_2.w(-0.1f, -0.1f, 0.05f)
          ));
        }
        else if (tapCount == 5)
        {
          // Build-up to final animation.
          
          j action = 
              c.b.c.a_2.j
              (
                c.b.c.a_2.A
                (
                  c.b.c.a_2.x(0.2f, 0.2f, 
                                0.1f,
                                c.c.a.s.e_2.a),
                  c.b.c.a_2.x(-0.2f, -0.2f, 
                                  pulseSpeed - 0.1f, 
                                  c.c.a.s.e_2.a)
                )
              );
          
          // The scale-down half lasts pulseSpeed - 0.1, so at fps 30 it takes 1.9 against 0.1 for
          // the scale-up.
          PulseButton.this.m(action);
        }
        else 
        {
          // Flash the colour.
          
          PulseButton.this.m(c.b.c.a_2.A
          (
            c.b.c.a_2.c(c.d.b.b.b.a_2.x(), 0.1f),
            c.b.c.a_2.c(Color.a, 0.4f)
          ));
        }

        return true;
      }
    });  
  }
}
