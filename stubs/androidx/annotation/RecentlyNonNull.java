// Stand-in for androidx.annotation's RecentlyNonNull (a nullness marker).
package androidx.annotation;

public @interface RecentlyNonNull {
}
