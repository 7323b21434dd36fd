// Stand-in for Play services' Drive Contents (ProGuard name c.d.b.b.d.a_2): the open file (a) of a snapshot.
package c.d.b.b.d;

import android.os.ParcelFileDescriptor;

public class a_2 {
    public final ParcelFileDescriptor a;

    public a_2(ParcelFileDescriptor descriptor) {
        a = descriptor;
    }
}
