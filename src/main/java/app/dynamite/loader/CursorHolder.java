/*
 * Holds one Cursor in a public field; neither constructor sets it, so it starts null.
 */
package app.dynamite.loader;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor;

    public CursorHolder() {}

    public CursorHolder(AccessMarker marker) {}
}
