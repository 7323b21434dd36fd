/*
 * Lets subclasses supply bodies through createBody; the z built here calls it in d and tags each
 * non-null result with this z.
 */
package app.motion;

import c.c.a.v.z;

public abstract class BodyPool implements BodySource {

    public final z<Body> pool;

    public BodyPool() {
        pool = new z<Body>() {
            @Override
            public Body d() {
                Body created = createBody();
                // A null from createBody is passed back untagged.
                if (created != null) {
                    created.pool = this;
                }
                return created;
            }
        };
        pool.a(16);
    }

    public abstract Body createBody();

    @Override
    public Body obtain() {
        return pool.e();
    }
}
