// Stand-in for libGDX's Color under the name c.c.a.q.Color (extends c.c.a.q.a_2, so it passes wherever either
// of the other colour names is declared).
package c.c.a.q;

public class Color extends a_2 {
    public static final Color WHITE = new Color(1, 1, 1, 1), BLACK = new Color(0, 0, 0, 1), CLEAR = new Color(0, 0, 0, 0),
            RED = new Color(0xff0000ff), YELLOW = new Color(0xffff00ff), GREEN = new Color(0x00ff00ff),
            CYAN = new Color(0, 1, 1, 1), BLUE = new Color(0, 0, 1, 1), MAGENTA = new Color(1, 0, 1, 1);
    public static final Color a = WHITE, g = CLEAR, m = CYAN, o = GREEN, t = YELLOW, A = RED, F = MAGENTA;

    public Color() {
    }

    public Color(int rgba8888) {
        super(rgba8888);
    }

    public Color(float r, float g, float b, float a) {
        super(r, g, b, a);
    }

    public Color(com.badlogic.gdx.graphics.Color color) {
        super(color);
    }
}
