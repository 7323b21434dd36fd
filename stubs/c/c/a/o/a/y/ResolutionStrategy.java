// Stand-in for libGDX's ResolutionStrategy (Android backend): the type of the configuration's field g.
package c.c.a.o.a.y;

public interface ResolutionStrategy {
}
