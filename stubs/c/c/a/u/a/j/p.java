// Stand-in for libGDX's Skin (ProGuard name c.c.a.u.a.j.p): named drawables made from its atlas's regions.
package c.c.a.u.a.j;

import c.c.a.u.a.k.m;
import java.util.HashMap;

/**
 * Drawables always wrap atlas.findRegion(name) and are cached by name, whereas libGDX's Skin
 * throws for an unknown name.
 */
public class p {
    public final c.c.a.q.r.m atlas;
    private final HashMap<String, m> drawables = new HashMap<>();

    public p() {
        this(new c.c.a.q.r.m());
    }

    public p(c.c.a.q.r.m atlas) {
        this.atlas = atlas;
    }

    /** getDrawable */
    public m j(String name) {
        m drawable = drawables.get(name);
        if (drawable == null) {
            drawable = new m(atlas.findRegion(name));
            drawables.put(name, drawable);
        }
        return drawable;
    }

    public m getDrawable(String name) {
        return j(name);
    }

    public m getDrawable(String name, com.badlogic.gdx.graphics.Color tint) {
        return B(name, tint);
    }

    /** newDrawable(name, tint) */
    public m B(String name, com.badlogic.gdx.graphics.Color tint) {
        return new m(j(name), tint);
    }

    public c.c.a.q.r.b0 getRegion(String name) {
        return atlas.findRegion(name);
    }
}
