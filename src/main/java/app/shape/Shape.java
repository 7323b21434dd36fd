/*
 * Base shape whose mesh is made in an instance initializer, so subclass constructors can already
 * fill it.
 */
package app.shape;

import c.c.a.s.j;

public abstract class Shape {
 public final j mesh;
 {mesh = new j();}
}
