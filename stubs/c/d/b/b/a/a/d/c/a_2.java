// Stand-in for Play services' GoogleSignInOptionsExtensionParcelable (ProGuard name c.d.b.b.a.a.d.c.a_2).
package c.d.b.b.a.a.d.c;

public class a_2 {
    /** extension type */
    public int b;
}
