// Stand-in for Play services' @UsedByReflection (a ProGuard keep marker naming its user).
package com.google.android.apps.common.proguard;

public @interface UsedByReflection {
    String value();
}
