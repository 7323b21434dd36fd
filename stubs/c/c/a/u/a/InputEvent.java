// Stand-in for libGDX's scene2d InputEvent under c.c.a.u.a.InputEvent (extends the root f).
package c.c.a.u.a;

public class InputEvent extends f {
}
