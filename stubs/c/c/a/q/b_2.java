// Stand-in for libGDX's Colors (named-colour map) under its ProGuard name c.c.a.q.b_2.
package c.c.a.q;

public class b_2 {
    /** put */
    public static com.badlogic.gdx.graphics.Color a(String name, com.badlogic.gdx.graphics.Color color) {
        return com.badlogic.gdx.graphics.Colors.put(name, color);
    }

    public static com.badlogic.gdx.graphics.Color get(String name) {
        return com.badlogic.gdx.graphics.Colors.get(name);
    }
}
