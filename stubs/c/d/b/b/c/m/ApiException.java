// Stand-in for Play services' ApiException under its half-deobfuscated name; the class is b_2.
package c.d.b.b.c.m;

import com.google.android.gms.common.api.Status;

public class ApiException extends b_2 {
    public ApiException(Status status) {
        super(status);
    }
}
