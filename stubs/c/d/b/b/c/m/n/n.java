// Stand-in for Play services' RemoteCall (ProGuard name c.d.b.b.c.m.n.n): one Play Games operation on the
// in-memory data; returns the task's result or throws its failure.
package c.d.b.b.c.m.n;

public interface n {
    Object a(app.games.internal.GamesClientImpl games) throws Exception;
}
