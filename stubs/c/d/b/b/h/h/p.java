// Stand-in for Play Games' AchievementsClientImpl (ProGuard name c.d.b.b.h.h.p).
package c.d.b.b.h.h;

import android.app.Activity;

public class p extends c.d.b.b.g.a_2 {
    public p(Activity activity, app.games.Games.GamesOptions options) {
        super(activity);
    }
}
