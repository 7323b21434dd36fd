// Stand-in for the Play services SDK's marker class that CursorHolder's second constructor takes: only the type.
package app.dynamite.loader;

public final class AccessMarker {
}
