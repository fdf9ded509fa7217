package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import keep.SdkApi;
import parcels.ParcelWriter;

/**
 * Telemetry settings for one connection, wrapping the root configuration and adding per-method
 * allow and disallow lists.
 */
@SafeParcelable.do_(creator = "ConnectionTelemetryConfigurationCreator")
@SdkApi
public class ConnectionTelemetryConfiguration extends AbstractSafeParcelable {

    @NonNull
    @SdkApi
    public static final Parcelable.Creator<ConnectionTelemetryConfiguration> CREATOR = new l0();
    @SafeParcelable.for_(getter = "getRootTelemetryConfiguration", id = 1)
    private final RootTelemetryConfiguration OooO00o;
    @SafeParcelable.for_(getter = "getMethodInvocationTelemetryEnabled", id = 2)
    private final boolean OooO0O0;
    @SafeParcelable.for_(getter = "getMethodTimingTelemetryEnabled", id = 3)
    private final boolean OooO0OO;
    /**
     * Null means no allowlist was supplied; callers must check before reading it, and the array is
     * returned without a copy.
     */
    @Nullable
    @SafeParcelable.for_(getter = "getMethodInvocationMethodKeyAllowlist", id = 4)
    private final int[] OooO00o_2;
    @SafeParcelable.for_(getter = "getMaxMethodInvocationsLogged", id = 5)
    private final int o000O0oo;
    /**
     * Null means no disallowlist was supplied; like the allowlist it is returned as the same array
     * instance.
     */
    @Nullable
    @SafeParcelable.for_(getter = "getMethodInvocationMethodKeyDisallowlist", id = 6)
    private final int[] OooO0O0_2;

    @SafeParcelable.if_
    public ConnectionTelemetryConfiguration(@NonNull @SafeParcelable.try_(id = 1)
                                            RootTelemetryConfiguration rootConfiguration, @SafeParcelable.try_(id = 2)
                                            boolean invocationEnabled, @SafeParcelable.try_(id = 3) boolean timingEnabled, @Nullable @SafeParcelable.try_(id = 4) int[] allowlist, @SafeParcelable.try_(id = 5) int maxLogged, @Nullable @SafeParcelable.try_(id = 6) int[] disallowlist) {
        this.OooO00o = rootConfiguration;
        this.OooO0O0 = invocationEnabled;
        this.OooO0OO = timingEnabled;
        this.OooO00o_2 = allowlist;
        this.o000O0oo = maxLogged;
        this.OooO0O0_2 = disallowlist;
    }

    @SdkApi
    public int getMaxMethodInvocationsLogged() {
        return this.o000O0oo;
    }

    @Nullable
    @SdkApi
    public int[] getMethodInvocationMethodKeyAllowlist() {
        return this.OooO00o_2;
    }

    @Nullable
    @SdkApi
    public int[] getMethodInvocationMethodKeyDisallowlist() {
        return this.OooO0O0_2;
    }

    @NonNull
    public final RootTelemetryConfiguration getRootTelemetryConfiguration() {
        return this.OooO00o;
    }

    @SdkApi
    public boolean getMethodInvocationTelemetryEnabled() {
        return this.OooO0O0;
    }

    @SdkApi
    public boolean getMethodTimingTelemetryEnabled() {
        return this.OooO0OO;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(parcel);
        // The root configuration is nested as its own parcelable under id 1, so its fields get
        // their own header.
        ParcelWriter.writeParcelable(parcel, 1, getRootTelemetryConfiguration(), flags, false);
        ParcelWriter.writeBoolean(parcel, 2, getMethodInvocationTelemetryEnabled());
        ParcelWriter.writeBoolean(parcel, 3, getMethodTimingTelemetryEnabled());
        // The false flag means a null array is left out of the parcel rather than written as an
        // empty field.
        ParcelWriter.writeIntArray(parcel, 4, getMethodInvocationMethodKeyAllowlist(), false);
        ParcelWriter.writeInt(parcel, 5, getMaxMethodInvocationsLogged());
        ParcelWriter.writeIntArray(parcel, 6, getMethodInvocationMethodKeyDisallowlist(), false);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
