// Stand-in for libGDX's Actor under c.c.a.u.a.Actor (extends the root b_2); setColor(Color) takes this name's Color.
package c.c.a.u.a;

import c.c.a.q.Color;

public class Actor extends b_2 {
    @Override
    public void setColor(com.badlogic.gdx.graphics.Color color) {
        setColor(color instanceof Color ? (Color) color : new Color(color));
    }

    public void setColor(Color color) {
        super.setColor((com.badlogic.gdx.graphics.Color) color);
    }
}
