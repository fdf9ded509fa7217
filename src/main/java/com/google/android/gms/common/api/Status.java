/*
 * Describes the outcome of an API call: an integer status code, an optional message, an optional
 * PendingIntent that can resolve the problem, an optional ConnectionResult, and a version code. A
 * status acts as its own result, as both OooOOOo and getStatus return this. Any code of zero or
 * below counts as success, so both RESULT_SUCCESS_CACHE and RESULT_SUCCESS succeed; the other
 * shared constants are failures, two of which isCanceled and isInterrupted test for. Instances are
 * immutable, are compared on all five fields, and are parcelled under the ids declared on their
 * fields.
 */
package com.google.android.gms.common.api;

import com.google.android.gms.common.internal.Preconditions;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.errorprone.annotations.CheckReturnValue;

import annotations.MaybeNull;
import annotations.NonNull;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

@SafeParcelable.Class(creator = "StatusCreator")
public final class Status extends AbstractSafeParcelable implements return_, app.api.Result, ReflectedParcelable {
    /**
     * Code -1 still passes isSuccess, since success covers every code up to zero.
     */
    @com.google.android.gms.common.internal.default_
    @com.google.android.gms.common.util.abstract_
    @NonNull
    @sdkapi.Public
    public static final Status RESULT_SUCCESS_CACHE = new Status(-1);
    @com.google.android.gms.common.internal.default_
    @com.google.android.gms.common.util.abstract_
    @NonNull
    @sdkapi.Public
    public static final Status RESULT_SUCCESS = new Status(0);
    @com.google.android.gms.common.internal.default_
    @NonNull
    @sdkapi.Public
    public static final Status RESULT_INTERRUPTED = new Status(14);
    @com.google.android.gms.common.internal.default_
    @NonNull
    @sdkapi.Public
    public static final Status RESULT_INTERNAL_ERROR = new Status(8);
    @com.google.android.gms.common.internal.default_
    @NonNull
    @sdkapi.Public
    public static final Status RESULT_TIMEOUT = new Status(15);
    @com.google.android.gms.common.internal.default_
    @NonNull
    @sdkapi.Public
    public static final Status RESULT_CANCELED = new Status(16);
    @com.google.android.gms.common.internal.default_
    @NonNull
    public static final Status RESULT_API_NOT_CONNECTED = new Status(17);
    @NonNull
    @sdkapi.Public
    public static final Status RESULT_DEAD_CLIENT = new Status(18);
    @NonNull
    public static final Parcelable.Creator<Status> CREATOR = new StatusCreator();
    /**
     * Written under id 1000, apart from the 1 to 4 ids of the other fields; every public
     * constructor sets it to 1.
     */
    @SafeParcelable.VersionField(id = 1000)
    final int o000O0oo;
    @SafeParcelable.Field(getter = "getStatusCode", id = 1)
    private final int o000O;
    @SafeParcelable.Field(getter = "getStatusMessage", id = 2)
    @MaybeNull
    private final String OooOO0O;
    @SafeParcelable.Field(getter = "getPendingIntent", id = 3)
    @MaybeNull
    private final PendingIntent OooO00o_2;
    @SafeParcelable.Field(getter = "getConnectionResult", id = 4)
    @MaybeNull
    private final ConnectionResult OooO00o_3;

    /**
     * Parcel constructor: the arguments are stored as given with no checks, so any of the three
     * object fields may be null.
     */
    @SafeParcelable.Constructor
    Status(@SafeParcelable.Param(id = 1000) int versionCode, @SafeParcelable.Param(id = 1) int statusCode, @SafeParcelable.Param(id = 2) @MaybeNull String statusMessage, @SafeParcelable.Param(id = 3) @MaybeNull PendingIntent pendingIntent, @SafeParcelable.Param(id = 4) @MaybeNull ConnectionResult connectionResult) {
        this.o000O0oo = versionCode;
        this.o000O = statusCode;
        this.OooOO0O = statusMessage;
        this.OooO00o_2 = pendingIntent;
        this.OooO00o_3 = connectionResult;
    }

    public Status(int statusCode) {
        this(statusCode, null);
    }

    public Status(int statusCode, @MaybeNull String statusMessage) {
        this(1, statusCode, statusMessage, null, null);
    }

    public Status(int statusCode, @MaybeNull String statusMessage, @MaybeNull PendingIntent pendingIntent) {
        this(1, statusCode, statusMessage, pendingIntent, null);
    }

    /**
     * Uses code 17, the same code as RESULT_API_NOT_CONNECTED.
     */
    public Status(@NonNull ConnectionResult connectionResult, @NonNull String statusMessage) {
        this(connectionResult, statusMessage, 17);
    }

    @Deprecated
    @sdkapi.Public
    public Status(@NonNull ConnectionResult connectionResult, @NonNull String statusMessage, int statusCode) {
        // The pending intent comes from connectionResult.getResolution(), so hasResolution
        // reflects whether the connection result had one; a null connectionResult throws here.
        this(1, statusCode, statusMessage, connectionResult.getResolution(), connectionResult);
    }

    @Override
    @CanIgnoreReturnValue
    @NonNull
    public Status OooOOOo() {
        return this;
    }

    /** The same as OooOOOo(): a status is its own result (app.api.Result). */
    @Override
    public Status getStatus() {
        return this;
    }

    @MaybeNull
    public ConnectionResult getConnectionResult() {
        return this.OooO00o_3;
    }

    @MaybeNull
    public PendingIntent getPendingIntent() {
        return this.OooO00o_2;
    }

    public int getStatusCode() {
        return this.o000O;
    }

    public boolean isCanceled() {
        return this.o000O == 16;
    }

    @CheckReturnValue
    public boolean isSuccess() {
        // Inclusive test: 0 and any negative code, such as -1, succeed; every positive code fails.
        return this.o000O <= 0;
    }

    @MaybeNull
    public String getStatusMessage() {
        return this.OooOO0O;
    }

    @com.google.android.gms.common.util.abstract_
    public boolean hasResolution() {
        // True only when a PendingIntent was supplied, directly or taken from a ConnectionResult.
        return this.OooO00o_2 != null;
    }

    public boolean isInterrupted() {
        return this.o000O == 14;
    }

    @NonNull
    public final String OoooOo0() {
        String message = this.OooOO0O;
        // Falls back to the text CommonStatusCodes gives for the code when no message was set.
        return message != null ? message : com.google.android.gms.common.api.CommonStatusCodes.getStatusCodeString(this.o000O);
    }

    @Override
    public boolean equals(@MaybeNull Object obj) {
        if (!(obj instanceof Status)) {
            return false;
        }
        Status status = (Status) obj;
        // Version code, code, message, pending intent and connection result must all match, and
        // hashCode uses the same five fields so equal statuses hash alike.
        return this.o000O0oo == status.o000O0oo && this.o000O == status.o000O && Objects.equal(this.OooOO0O, status.OooOO0O) && Objects.equal(this.OooO00o_2, status.OooO00o_2) && Objects.equal(this.OooO00o_3, status.OooO00o_3);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.o000O0oo, this.o000O, this.OooOO0O, this.OooO00o_2, this.OooO00o_3);
    }

    /**
     * Does nothing when there is no resolution; otherwise starts the PendingIntent's IntentSender
     * for a result with no fill-in intent and zero flags, and the activity later receives
     * requestCode in its result callback. A SendIntentException from the start call propagates to
     * the caller.
     */
    public void startResolutionForResult(@NonNull Activity activity, int requestCode) throws IntentSender.SendIntentException {
        if (hasResolution()) {
            PendingIntent pendingIntent = this.OooO00o_2;
            Preconditions.checkNotNull(pendingIntent);
            activity.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, null, 0, 0, 0);
        }
    }

    @Override
    @NonNull
    public String toString() {
        Objects.ToStringHelper stringHelper = Objects.toStringHelper(this);
        // Labelled statusCode but shows the message when one is set, else the code's text from
        // OoooOo0.
        stringHelper.add("statusCode", OoooOo0());
        stringHelper.add("resolution", this.OooO00o_2);
        return stringHelper.toString();
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        // Each value goes under the id named in its field annotation, the same ids the parcel
        // constructor takes, so the version can be written last under 1000.
        int beginHeader = SafeParcelWriter.beginHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, getStatusCode());
        SafeParcelWriter.writeString(parcel, 2, getStatusMessage(), false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.OooO00o_2, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 4, getConnectionResult(), flags, false);
        SafeParcelWriter.writeInt(parcel, 1000, this.o000O0oo);
        SafeParcelWriter.finishHeader(parcel, beginHeader);
    }
}
