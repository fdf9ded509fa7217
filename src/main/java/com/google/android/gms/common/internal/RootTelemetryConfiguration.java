/*
 * Immutable root telemetry settings: a version, two enable flags, a batch period in milliseconds
 * and a maximum number of invocations per batch. writeToParcel writes them as SafeParcel fields 1
 * to 5 through the getters, and the a0 CREATOR reads the same ids back into the constructor.
 */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import keep.SdkApi;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

@SafeParcelable.Class(creator = "RootTelemetryConfigurationCreator")
@SdkApi
public class RootTelemetryConfiguration extends AbstractSafeParcelable {

    @NonNull
    @SdkApi
    public static final Parcelable.Creator<RootTelemetryConfiguration> CREATOR = new a0();
    @SafeParcelable.Field(getter = "getVersion", id = 1)
    private final int o000O0oo;
    @SafeParcelable.Field(getter = "getMethodInvocationTelemetryEnabled", id = 2)
    private final boolean OooO0O0;
    @SafeParcelable.Field(getter = "getMethodTimingTelemetryEnabled", id = 3)
    private final boolean OooO0OO;
    @SafeParcelable.Field(getter = "getBatchPeriodMillis", id = 4)
    private final int o000O;
    @SafeParcelable.Field(getter = "getMaxMethodInvocationsInBatch", id = 5)
    private final int o000OO00;

    /**
     * No range checks are made: a zero or negative batch period or batch size is stored as passed.
     */
    @SafeParcelable.Constructor
    public RootTelemetryConfiguration(@SafeParcelable.Param(id = 1) int version, @SafeParcelable.Param(id = 2) boolean invocationEnabled, @SafeParcelable.Param(id = 3) boolean timingEnabled, @SafeParcelable.Param(id = 4) int batchPeriodMillis, @SafeParcelable.Param(id = 5) int maxInvocationsInBatch) {
        this.o000O0oo = version;
        this.OooO0O0 = invocationEnabled;
        this.OooO0OO = timingEnabled;
        this.o000O = batchPeriodMillis;
        this.o000OO00 = maxInvocationsInBatch;
    }

    @SdkApi
    public int getBatchPeriodMillis() {
        return this.o000O;
    }

    @SdkApi
    public int getMaxMethodInvocationsInBatch() {
        return this.o000OO00;
    }

    @SdkApi
    public boolean getMethodInvocationTelemetryEnabled() {
        return this.OooO0O0;
    }

    @SdkApi
    public boolean getMethodTimingTelemetryEnabled() {
        return this.OooO0OO;
    }

    @SdkApi
    public int getVersion() {
        return this.o000O0oo;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        // Each id here must match a case in a0's switch; an id without a case is skipped on read,
        // and the constructor gets the default instead.
        SafeParcelWriter.writeInt(parcel, 1, getVersion());
        SafeParcelWriter.writeBoolean(parcel, 2, getMethodInvocationTelemetryEnabled());
        SafeParcelWriter.writeBoolean(parcel, 3, getMethodTimingTelemetryEnabled());
        SafeParcelWriter.writeInt(parcel, 4, getBatchPeriodMillis());
        SafeParcelWriter.writeInt(parcel, 5, getMaxMethodInvocationsInBatch());
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
