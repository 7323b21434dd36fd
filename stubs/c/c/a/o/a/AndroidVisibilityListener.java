// Stand-in for libGDX's AndroidVisibilityListener; the listener itself is t.
package c.c.a.o.a;

public class AndroidVisibilityListener {
}
