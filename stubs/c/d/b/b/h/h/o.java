// Stand-in for Play Games' achievements-UI call (ProGuard name c.d.b.b.h.h.o): a answers the UI's Intent.
package c.d.b.b.h.h;

import android.content.Intent;

import c.d.b.b.c.m.n.n;

public final class o {
    public static final n a = games -> new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS");
}
