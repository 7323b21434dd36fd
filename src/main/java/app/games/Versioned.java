/*
 * Parcelable, freezable data type that exposes one integer version.
 */
package app.games;

import android.os.Parcelable;

import app.common.data.Freezable;

public interface Versioned extends Parcelable, Freezable<Versioned> {
    int getVersion();
}
