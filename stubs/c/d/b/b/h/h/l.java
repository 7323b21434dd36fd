// Stand-in for Play Games' saved-games-UI call (ProGuard name c.d.b.b.h.h.l): answers the UI's Intent.
package c.d.b.b.h.h;

import android.content.Intent;

import c.d.b.b.c.m.n.n;

public class l implements n {
    private final String title;
    private final boolean allowAdd, allowDelete;
    private final int max;

    public l(String title, boolean allowAdd, boolean allowDelete, int max) {
        this.title = title;
        this.allowAdd = allowAdd;
        this.allowDelete = allowDelete;
        this.max = max;
    }

    @Override
    public Object a(app.games.internal.GamesClientImpl games) {
        // The Intent is built locally and games is ignored, whereas the real call obtains it from
        // the Play Games service.
        return new Intent("com.google.android.gms.games.SHOW_SELECT_SNAPSHOT")
                .putExtra("com.google.android.gms.games.TITLE", title)
                .putExtra("com.google.android.gms.games.ALLOW_CREATE_SNAPSHOT", allowAdd)
                .putExtra("com.google.android.gms.games.ALLOW_DELETE_SNAPSHOT", allowDelete)
                .putExtra("com.google.android.gms.games.MAX_SNAPSHOTS", max);
    }
}
