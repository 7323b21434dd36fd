// Stand-in for libGDX's AndroidApplicationConfiguration (ProGuard field names).
package c.c.a.o.a;

import c.c.a.o.a.y.ResolutionStrategy;

public class AndroidApplicationConfiguration {
    /** r, g, b bits */
    public int a = 8, b = 8, c = 8;
    /** useAccelerometer, useCompass, useWakelock */
    public boolean d = true, e = true, f;
    /** resolutionStrategy */
    public ResolutionStrategy g;
    /** useImmersiveMode */
    public boolean h;
}
