// Stand-in for Play services' DataBufferRef (ProGuard name c.d.b.b.c.n.a_2): one row of a DataHolder.
package c.d.b.b.c.n;

import android.net.Uri;

import com.google.android.gms.common.data.DataHolder;

public abstract class a_2 {
    protected final DataHolder holder;
    protected final int row;

    public a_2(DataHolder holder, int row) {
        this.holder = holder;
        this.row = row;
    }

    /** the column's string */
    protected String l(String column) {
        return holder.getString(column, row);
    }

    /** the column's long */
    protected long j(String column) {
        return holder.getLong(column, row);
    }

    /** the column's string as a Uri, or null */
    protected Uri u(String column) {
        String text = l(column);
        return text == null ? null : Uri.parse(text);
    }

    /** freeze: the row copied into an object that no longer needs the holder */
    public abstract Object a0();
}
