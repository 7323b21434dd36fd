// Stand-in for the Play services SDK's DataHolder: only what the first commit's copies call (rows of named columns).
package com.google.android.gms.common.data;

import android.database.Cursor;

/** The rows are those of a Cursor; c.d.b.b.c.n.a_2 reads them column by column. */
public final class DataHolder {
    private final Cursor cursor;

    public DataHolder(Cursor cursor) {
        this.cursor = cursor;
    }

    public synchronized String getString(String column, int row) {
        cursor.moveToPosition(row);
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    public synchronized long getLong(String column, int row) {
        cursor.moveToPosition(row);
        return cursor.getLong(cursor.getColumnIndexOrThrow(column));
    }
}
