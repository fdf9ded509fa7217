/*
 * Holds the outcome of a service connection and writes it to a Parcel as a safe-parcel object with
 * four numbered fields. The public constructor sets version 1 and leaves the resolution and
 * message null, while the package-private one sets all four fields. equals and hashCode use the
 * status, resolution and message but not the version, so results with different versions can be
 * equal.
 */
package com.google.android.gms.common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The outcome of connecting to a service: a status code (0 is success), and the intent that can
 * resolve a failure, if any. Field ids 1 to 4 are what abstract_ (its creator) reads.
 */
public final class ConnectionResult extends AbstractSafeParcelable {
    public static final int SUCCESS = 0;

    public static final Parcelable.Creator<ConnectionResult> CREATOR = new abstract_();

    final int versionCode;
    private final int statusCode;
    private final PendingIntent resolution;
    private final String errorMessage;

    public ConnectionResult(int statusCode) {
        this(1, statusCode, null, null);
    }

    ConnectionResult(int versionCode, int statusCode, PendingIntent resolution, String errorMessage) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.resolution = resolution;
        this.errorMessage = errorMessage;
    }

    /**
     * Whether the connection succeeded.
     */
    public boolean isSuccess() {
        return statusCode == SUCCESS;
    }

    /**
     * The intent that resolves the failure, or null.
     */
    public PendingIntent getResolution() {
        return resolution;
    }

    // Status.equals compares the connection results it carries.
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ConnectionResult)) {
            return false;
        }
        ConnectionResult other = (ConnectionResult) o;
        // Objects.equals treats two nulls as equal, so two results built from the same status code
        // alone compare equal.
        return statusCode == other.statusCode && java.util.Objects.equals(resolution, other.resolution)
                && java.util.Objects.equals(errorMessage, other.errorMessage);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the three fields equals compares, so equal results always get equal
        // hashes.
        return java.util.Objects.hash(statusCode, resolution, errorMessage);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The position returned here must be passed to finishObjectHeader after the last field, so
        // all four writes must sit between the two calls.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, versionCode);
        SafeParcelWriter.writeInt(parcel, 2, statusCode);
        SafeParcelWriter.writeParcelable(parcel, 3, resolution, flags, false);
        SafeParcelWriter.writeString(parcel, 4, errorMessage, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
