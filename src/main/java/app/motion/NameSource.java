/*
 * Supplies a name string; Body keeps the one given to Builder.build.
 */
package app.motion;

public interface NameSource {

    String getName();
}
