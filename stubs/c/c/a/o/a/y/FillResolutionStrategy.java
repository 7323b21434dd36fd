// Stand-in for libGDX's FillResolutionStrategy: the game view fills its parent.
package c.c.a.o.a.y;

public class FillResolutionStrategy implements ResolutionStrategy {
}
