// Stand-in for the delay action as delay() hands it back (ProGuard name c.c.a.u.a.i.d_2; a c_2).
package c.c.a.u.a.i;

public class d_2 extends c_2 {
}
