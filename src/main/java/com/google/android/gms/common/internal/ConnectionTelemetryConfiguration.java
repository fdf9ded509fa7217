/*
 * Immutable telemetry settings for one connection: a nested RootTelemetryConfiguration, two enable
 * flags, optional allow and disallow lists of method keys, and a logging cap. Values arrive
 * through the constructor and are exposed by getters. writeToParcel sends them as SafeParcel
 * fields 1 to 6 by reading those same getters, so field ids, constructor parameter ids and the
 * write order must all agree.
 */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import keep.SdkApi;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

@SafeParcelable.Class(creator = "ConnectionTelemetryConfigurationCreator")
@SdkApi
public class ConnectionTelemetryConfiguration extends AbstractSafeParcelable {

    @NonNull
    @SdkApi
    public static final Parcelable.Creator<ConnectionTelemetryConfiguration> CREATOR = new app.internal.ConnectionTelemetryConfigCreator();
    @SafeParcelable.Field(getter = "getRootTelemetryConfiguration", id = 1)
    private final RootTelemetryConfiguration OooO00o;
    @SafeParcelable.Field(getter = "getMethodInvocationTelemetryEnabled", id = 2)
    private final boolean OooO0O0;
    @SafeParcelable.Field(getter = "getMethodTimingTelemetryEnabled", id = 3)
    private final boolean OooO0OO;
    /**
     * Null is allowed here and in the disallowlist field; a null array is omitted on write rather
     * than sent as an empty one.
     */
    @Nullable
    @SafeParcelable.Field(getter = "getMethodInvocationMethodKeyAllowlist", id = 4)
    private final int[] OooO00o_2;
    @SafeParcelable.Field(getter = "getMaxMethodInvocationsLogged", id = 5)
    private final int o000O0oo;
    @Nullable
    @SafeParcelable.Field(getter = "getMethodInvocationMethodKeyDisallowlist", id = 6)
    private final int[] OooO0O0_2;

    @SafeParcelable.Constructor
    public ConnectionTelemetryConfiguration(@NonNull @SafeParcelable.Param(id = 1)
                                            RootTelemetryConfiguration rootConfiguration, @SafeParcelable.Param(id = 2)
                                            boolean invocationEnabled, @SafeParcelable.Param(id = 3) boolean timingEnabled, @Nullable @SafeParcelable.Param(id = 4) int[] allowlist, @SafeParcelable.Param(id = 5) int maxLogged, @Nullable @SafeParcelable.Param(id = 6) int[] disallowlist) {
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
        // Returns the stored array itself, so a caller that changes its elements changes this
        // configuration too; the disallowlist getter behaves the same way.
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
        // beginObjectHeader reserves a size slot that finishObjectHeader fills in once every field
        // is written, so all writes must sit between these two calls.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        // The nested configuration is written inside field 1 by its own writeToParcel, with the
        // caller's flags passed on.
        SafeParcelWriter.writeParcelable(parcel, 1, getRootTelemetryConfiguration(), flags, false);
        SafeParcelWriter.writeBoolean(parcel, 2, getMethodInvocationTelemetryEnabled());
        SafeParcelWriter.writeBoolean(parcel, 3, getMethodTimingTelemetryEnabled());
        SafeParcelWriter.writeIntArray(parcel, 4, getMethodInvocationMethodKeyAllowlist(), false);
        SafeParcelWriter.writeInt(parcel, 5, getMaxMethodInvocationsLogged());
        SafeParcelWriter.writeIntArray(parcel, 6, getMethodInvocationMethodKeyDisallowlist(), false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
