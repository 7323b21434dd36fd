// Stand-in for Play services' Task under its half-deobfuscated name; the implementation is e0.
package c.d.b.b.l;

public abstract class Task<T> extends i<T> {
}
