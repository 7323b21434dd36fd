// Stand-in for libGDX's Colors: a name -> colour map shared with c.c.a.q.b_2.
package com.badlogic.gdx.graphics;

import java.util.HashMap;

public final class Colors {
    private static final HashMap<String, Color> map = new HashMap<>();

    public static Color put(String name, Color color) {
        return map.put(name, color);
    }

    public static Color get(String name) {
        return map.get(name);
    }
}
