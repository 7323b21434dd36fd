// Stand-in for Play services' Drive (ProGuard name c.d.b.b.d.b_2): e = SCOPE_APPFOLDER.
package c.d.b.b.d;

import com.google.android.gms.common.api.Scope;

public final class b_2 {
    public static final Scope e = new Scope("https://www.googleapis.com/auth/drive.appdata");
}
