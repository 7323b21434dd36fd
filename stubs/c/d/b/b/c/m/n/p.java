// Stand-in for Play services' TaskApiCall (ProGuard name c.d.b.b.c.m.n.p) and its builder a_2.
package c.d.b.b.c.m.n;

public class p {
    public final n a;

    p(n call) {
        a = call;
    }

    /** builder */
    public static a_2 a() {
        return new a_2();
    }

    public static class a_2 {
        /** the call */
        public n a;

        /** build */
        public p a() {
            return new p(a);
        }
    }
}
