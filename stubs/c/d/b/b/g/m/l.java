// Stand-in for Play Games' GamesClientImpl (ProGuard name c.d.b.b.g.m.l): the application's Play Games data,
// kept in memory for the run: unlocked achievement ids, submitted scores by leaderboard, saved snapshots.
package c.d.b.b.g.m;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class l {
    private static l instance;
    public final Context context;
    public final Set<String> achievements = new LinkedHashSet<>();
    public final Map<String, List<Long>> scores = new HashMap<>();
    public final Map<String, byte[]> snapshots = new HashMap<>();
    public final Map<String, c.d.b.b.g.o.e_2> metadata = new HashMap<>();

    private l(Context context) {
        this.context = context;
    }

    public static synchronized l a(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) instance = new l(app);
        return instance;
    }

    /** the working file of an open snapshot */
    public File file(String uniqueName) {
        File dir = new File(context.getCacheDir(), "snapshots");
        dir.mkdirs();
        return new File(dir, uniqueName);
    }
}
