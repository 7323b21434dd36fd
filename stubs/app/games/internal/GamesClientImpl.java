// Stand-in for Play Games' GamesClientImpl (ProGuard name c.d.b.b.g.m.l; games.internal.l in StatusCallback).
package app.games.internal;

import android.content.Context;
import android.os.Looper;

import app.common.api.Api;
import app.common.api.GoogleApiClient;
import app.common.internal.ClientSettings;
import app.games.Games;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The application's Play Games data, kept in memory for the run: unlocked achievement ids, submitted scores by
 * leaderboard, saved snapshots. a_2 is the callback that hands a result to its holder a.
 */
public class GamesClientImpl implements Api.Client {
    private static GamesClientImpl instance;
    public final Context context;
    public final Set<String> achievements = new LinkedHashSet<>();
    public final Map<String, List<Long>> scores = new HashMap<>();
    public final Map<String, byte[]> snapshots = new HashMap<>();
    public final Map<String, c.d.b.b.g.o.e_2> metadata = new HashMap<>();

    private GamesClientImpl(Context context) {
        this.context = context;
    }

    /** A client of its own, as Games.ClientBuilder builds it; only the context is kept. */
    public GamesClientImpl(Context context, Looper looper, ClientSettings settings, Games.GamesOptions options,
            GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
        this(context.getApplicationContext());
    }

    public static synchronized GamesClientImpl a(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) instance = new GamesClientImpl(app);
        return instance;
    }

    /** the working file of an open snapshot */
    public File file(String uniqueName) {
        File dir = new File(context.getCacheDir(), "snapshots");
        dir.mkdirs();
        return new File(dir, uniqueName);
    }

    public abstract static class a_2<R> {
        /** the holder the result goes to */
        public final c.d.b.b.c.m.n.e_2 a;

        public a_2(c.d.b.b.c.m.n.e_2 holder) {
            a = holder;
        }

        public abstract void onComplete();
    }
}
