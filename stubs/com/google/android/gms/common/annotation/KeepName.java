// Stand-in for Play services' @KeepName (a ProGuard keep marker).
package com.google.android.gms.common.annotation;

public @interface KeepName {
}
