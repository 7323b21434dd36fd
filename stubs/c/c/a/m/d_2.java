// Stand-in for libGDX's AssetManager (ProGuard name c.c.a.m.d_2): queues assets, "loads" one per update() by making a
// plain instance of the asked class, and keeps libGDX's counters (t to load, s loaded, u peak tasks, r tasks).
package c.c.a.m;

import java.util.ArrayDeque;
import java.util.HashMap;

/**
 * Queues assets, and each M() call "loads" one by building a no-arg instance of its class, or a
 * skin around the atlas its parameter names. Nothing is read from disk, unlike libGDX's loaders.
 */
public class d_2 {
    private static final class Task {
        final String path;
        final Class<?> type;
        final Object param;

        Task(String path, Class<?> type, Object param) {
            this.path = path;
            this.type = type;
            this.param = param;
        }
    }

    private final ArrayDeque<Task> queue = new ArrayDeque<>();
    private final HashMap<String, Object> assets = new HashMap<>();
    public final c.c.a.v.a_2<Object> r = new c.c.a.v.a_2<>();
    public int t, s, u;

    /** load(path, type) */
    public synchronized void G(String path, Class<?> type) {
        H(path, type, null);
    }

    /** load(path, type, parameter) */
    public synchronized void H(String path, Class<?> type, Object param) {
        for (Task task : queue) {
            if (task.path.equals(path)) {
                return;
            }
        }
        if (assets.containsKey(path)) {
            return;
        }
        t++;
        queue.add(new Task(path, type, param));
    }

    /** update: true once everything queued is loaded */
    public synchronized boolean M() {
        Task task = queue.poll();
        if (task == null) {
            return true;
        }
        r.a(task);
        u = Math.max(u, r.b);
        assets.put(task.path, create(task));
        r.clear();
        u = 0;
        s++;
        return queue.isEmpty();
    }

    private Object create(Task task) {
        if (task.type == c.c.a.u.a.j.p.class) {
            Object atlas = task.param instanceof c.c.a.m.e.l.a_2 ? assets.get(((c.c.a.m.e.l.a_2) task.param).a) : null;
            return new c.c.a.u.a.j.p(atlas instanceof c.c.a.q.r.m ? (c.c.a.q.r.m) atlas : new c.c.a.q.r.m());
        }
        try {
            return task.type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot load " + task.path, e);
        }
    }

    /** finishLoading */
    public void j() {
        while (!M()) {
        }
    }

    /** isLoaded */
    public synchronized boolean F(String path) {
        return assets.containsKey(path);
    }

    /** unload */
    public synchronized void L(String path) {
        // Removes the asset outright, where libGDX counts references and unloads only when the
        // count reaches zero.
        if (assets.remove(path) != null) {
            s--;
            t--;
        }
    }

    /** get */
    @SuppressWarnings("unchecked")
    public synchronized <T> T m(String path) {
        Object asset = assets.get(path);
        if (asset == null) {
            throw new IllegalStateException("Asset not loaded: " + path);
        }
        return (T) asset;
    }

    public synchronized float getProgress() {
        return t == 0 ? 1 : Math.min(1, (float) s / t);
    }
}
