// Stand-in for Play Games' one-leaderboard-UI call (ProGuard name c.d.b.b.h.h.h): answers the UI's Intent.
package c.d.b.b.h.h;

import android.content.Intent;

import c.d.b.b.c.m.n.n;

public class h implements n {
    private final String id;
    private final int timeSpan, collection;

    public h(String id, int timeSpan, int collection) {
        this.id = id;
        this.timeSpan = timeSpan;
        this.collection = collection;
    }

    @Override
    public Object a(app.games.internal.GamesClientImpl games) {
        // The Intent is built locally and games is ignored, whereas the real call asks the Play
        // Games service.
        return new Intent("com.google.android.gms.games.VIEW_LEADERBOARD_SCORES")
                .putExtra("com.google.android.gms.games.LEADERBOARD_ID", id)
                .putExtra("com.google.android.gms.games.LEADERBOARD_TIME_SPAN", timeSpan)
                .putExtra("com.google.android.gms.games.LEADERBOARD_COLLECTION", collection);
    }
}
