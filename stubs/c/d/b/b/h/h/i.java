// Stand-in for Play Games' submit-score call (ProGuard name c.d.b.b.h.h.i): keeps the score in memory.
package c.d.b.b.h.h;

import java.util.ArrayList;

import c.d.b.b.c.m.n.n;

public class i implements n {
    private final String id;
    private final long score;

    public i(String id, long score) {
        this.id = id;
        this.score = score;
    }

    @Override
    public Object a(app.games.internal.GamesClientImpl games) {
        synchronized (games) {
            games.scores.computeIfAbsent(id, k -> new ArrayList<>()).add(score);
        }
        return null;
    }
}
