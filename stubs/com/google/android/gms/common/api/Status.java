// Stand-in for Play services' Status (ProGuard member names): a status code (q) and message.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Statuses compare by identity here, unlike Play services, which compares code, message and
 * resolution; parcels carry only code and message.
 */
public final class Status implements Result, Parcelable {
    /** RESULT_SUCCESS */
    public static final Status a = new Status(0, null);
    /** RESULT_INTERNAL_ERROR */
    public static final Status c_4 = new Status(8, null);
    public static final Creator<Status> CREATOR = new Creator<Status>() {
        public Status createFromParcel(Parcel in) {
            return new Status(in.readInt(), in.readString());
        }

        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    /** statusCode */
    public final int q;
    public final String message;

    public Status(int statusCode, String message) {
        q = statusCode;
        this.message = message;
    }

    /** isSuccess */
    public boolean q0() {
        return q <= 0;
    }

    @Override
    public Status getStatus() {
        return this;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + q + ", message=" + message + "}";
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(q);
        out.writeString(message);
    }
}
