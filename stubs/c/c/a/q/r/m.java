// Stand-in for libGDX's TextureAtlas (ProGuard name c.c.a.q.r.m): hands back a sized region per name.
package c.c.a.q.r;

import java.util.HashMap;

public class m {
    public final c.c.a.q.l texture = new c.c.a.q.l(1024, 1024);
    private final HashMap<String, b0> regions = new HashMap<>();

    public b0 findRegion(String name) {
        b0 region = regions.get(name);
        if (region == null) {
            region = new b0(texture);
            region.regionWidth = 64;
            region.regionHeight = 64;
            regions.put(name, region);
        }
        return region;
    }

    public b0 h(String name) {
        return findRegion(name);
    }
}
