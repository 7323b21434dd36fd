// Stand-in for androidx.annotation's RecentlyNullable (a nullness marker).
package androidx.annotation;

public @interface RecentlyNullable {
}
