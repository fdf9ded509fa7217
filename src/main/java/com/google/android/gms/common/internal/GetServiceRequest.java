/*
 * Request object sent as a SafeParcel: the constructor normalizes its inputs, and writeToParcel
 * hands the whole object to a static method of the CREATOR's class. Null scopes, extra arguments,
 * features and optional features become empty values. The protocol version decides whether the
 * callback binder is kept or is replaced by an account derived from it.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import keep.SdkApi;

@SafeParcelable.Class(creator = "GetServiceRequestCreator")
@SafeParcelable.Reserved(9)
@SdkApi
public class GetServiceRequest extends AbstractSafeParcelable {

    @NonNull
    public static final Parcelable.Creator<GetServiceRequest> CREATOR = new m0();
    /**
     * Shared zero-length defaults; because they have no elements, every request that passed null
     * can hold them without one request's arrays affecting another's.
     */
    static final Scope[] EMPTY_SCOPES = new Scope[0];
    static final Feature[] EMPTY_FEATURES = new Feature[0];
    @SafeParcelable.VersionField(id = 1)
    final int o000O0oo;
    @SafeParcelable.Field(id = 2)
    final int o000O;
    @SafeParcelable.Field(id = 3)
    int o000OO00;
    @SafeParcelable.Field(id = 4)
    String OooOO0O;
    @SafeParcelable.Field(id = 8)
    @Nullable
    Account OooO00o;
    @SafeParcelable.Field(id = 5)
    @Nullable
    IBinder OooO00o_2;
    @SafeParcelable.Field(defaultValueUnchecked = "GetServiceRequest.EMPTY_SCOPES", id = 6)
    Scope[] OooO00o_3;
    @SafeParcelable.Field(defaultValueUnchecked = "new android.os.Bundle()", id = 7)
    Bundle OooO00o_4;
    @SafeParcelable.Field(defaultValueUnchecked = "GetServiceRequest.EMPTY_FEATURES", id = 10)
    Feature[] OooO00o_5;
    @SafeParcelable.Field(defaultValueUnchecked = "GetServiceRequest.EMPTY_FEATURES", id = 11)
    Feature[] OooO0O0_2;
    @SafeParcelable.Field(id = 12)
    boolean OooO0O0_3;
    @SafeParcelable.Field(defaultValue = "0", id = 13)
    int o0OoO0o;
    @SafeParcelable.Field(getter = "isRequestingTelemetryConfiguration", id = 14)
    boolean OooO0OO_2;
    @Nullable
    @SafeParcelable.Field(getter = "getAttributionTag", id = 15)
    private String OooOO0o;

    @SafeParcelable.Constructor
    GetServiceRequest(
            @SafeParcelable.Param(id = 1)
            int protocolVersion,
            @SafeParcelable.Param(id = 2)
            int serviceType,
            @SafeParcelable.Param(id = 3)
            int sessionId,
            @SafeParcelable.Param(id = 4)
            String packageName,
            @SafeParcelable.Param(id = 5)
            @Nullable
            IBinder callbackBinder,
            @SafeParcelable.Param(id = 6)
            Scope[] scopes,
            @SafeParcelable.Param(id = 7)
            Bundle extraArgs,
            @SafeParcelable.Param(id = 8)
            @Nullable
            Account account,
            @SafeParcelable.Param(id = 10)
            Feature[] features,
            @SafeParcelable.Param(id = 11)
            Feature[] optionalFeatures,
            @SafeParcelable.Param(id = 12)
            boolean forceResolve,
            @SafeParcelable.Param(id = 13)
            int serviceId,
            @SafeParcelable.Param(id = 14)
            boolean requestingTelemetryConfiguration,
            @SafeParcelable.Param(id = 15)
            @Nullable
            String attributionTag
    ) {
        // These defaults keep fields 6, 7, 10 and 11 non-null, so code reading a request never has
        // to check them; the field annotations name the same defaults.
        if (scopes == null) {
            scopes = EMPTY_SCOPES;
        }
        if (extraArgs == null) {
            extraArgs = new Bundle();
        }
        if (features == null) {
            features = EMPTY_FEATURES;
        }
        if (optionalFeatures == null) {
            optionalFeatures = EMPTY_FEATURES;
        }
        this.o000O0oo = protocolVersion;
        this.o000O = serviceType;
        this.o000OO00 = sessionId;
        // Both branches store a string equal to packageName; on a match, the literal itself is
        // stored instead of the caller's instance.
        if ("com.google.android.gms".equals(packageName)) {
            this.OooOO0O = "com.google.android.gms";
        } else {
            this.OooOO0O = packageName;
        }
        // Below version 2, the callback binder is not stored, so OooO00o_2 stays null, and the
        // account argument is ignored: OooO00o is computed from the binder, or is null when there
        // is none. From version 2 on, both values are kept as given; for example, version 6 with a
        // binder and an account stores both.
        if (protocolVersion < 2) {
            if (callbackBinder != null) {
                this.OooO00o = com.google.android.gms.common.internal.do_.o0000oo0(goto_.do_.asInterface(callbackBinder));
            } else {
                this.OooO00o = null;
            }
        } else {
            this.OooO00o_2 = callbackBinder;
            this.OooO00o = account;
        }
        this.OooO00o_3 = scopes;
        this.OooO00o_4 = extraArgs;
        this.OooO00o_5 = features;
        this.OooO0O0_2 = optionalFeatures;
        this.OooO0O0_3 = forceResolve;
        this.o0OoO0o = serviceId;
        this.OooO0OO_2 = requestingTelemetryConfiguration;
        this.OooOO0o = attributionTag;
    }

    @NonNull
    @SdkApi
    public Bundle getExtraArgs() {
        // Never null, since the constructor replaces a null Bundle with a new one; the same Bundle
        // object is returned, so changes to it are seen by this request.
        return this.OooO00o_4;
    }

    @Nullable
    public final String getAttributionTag() {
        return this.OooOO0o;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int flags) {
        m0.OooO00o(this, parcel, flags);
    }
}
