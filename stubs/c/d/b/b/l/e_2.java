// Stand-in for Play services' OnFailureListener (ProGuard name c.d.b.b.l.e_2).
package c.d.b.b.l;

public interface e_2 {
    void c(Exception e);
}
