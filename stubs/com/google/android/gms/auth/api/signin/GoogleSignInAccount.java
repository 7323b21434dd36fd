// Stand-in for Play services' GoogleSignInAccount: the one local account (r = expiry, epoch seconds).
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

public final class GoogleSignInAccount implements Parcelable {
    public static final Creator<GoogleSignInAccount> CREATOR = new Creator<GoogleSignInAccount>() {
        public GoogleSignInAccount createFromParcel(Parcel in) {
            return new GoogleSignInAccount(in.readString(), in.readLong());
        }

        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };

    public final String id;
    /** expiration time, seconds */
    public final long r;

    public GoogleSignInAccount(String id, long expirationSeconds) {
        this.id = id;
        r = expirationSeconds;
    }

    /** The device's one local account, valid for an hour. */
    public static GoogleSignInAccount local() {
        return new GoogleSignInAccount("local", System.currentTimeMillis() / 1000L + 3600L);
    }

    @Override
    public String toString() {
        return "GoogleSignInAccount{" + id + "}";
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeLong(r);
    }
}
