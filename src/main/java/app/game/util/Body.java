/*
 * Pairs a radius with its Owner, an interface that declares no methods.
 */
package app.game.util;

public class Body {
    public final Owner owner;
    public float radius;

    public interface Owner {
    }

    public Body(float radius, Owner owner) {
        this.radius = radius;
        this.owner = owner;
    }
}
