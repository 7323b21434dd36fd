// Stand-in for libGDX's scene2d EventListener (no name in the tree spells it): what Actor.o/n take.
package c.c.a.u.a;

public interface EventListener {
    boolean handle(Event event);
}
