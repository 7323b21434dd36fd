// Stand-in for libGDX's scene2d Cell under its real name in the ProGuard package; the state is in c_2.
package c.c.a.u.a.j;

public class Cell<T extends c.c.a.u.a.b_2> extends c_2<T> {
}
