/*
 * Immutable record of one method call for telemetry: a method key, two status codes, start and end
 * times in milliseconds, optional caller strings, a service id and a latency. writeToParcel sends
 * these straight from the fields as SafeParcel fields 1 to 9, in id order.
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

@SafeParcelable.Class(creator = "MethodInvocationCreator")
@SdkApi
public class MethodInvocation extends AbstractSafeParcelable {

    @NonNull
    public static final Parcelable.Creator<MethodInvocation> CREATOR = new h();
    @SafeParcelable.Field(getter = "getMethodKey", id = 1)
    private final int o000O0oo;
    @SafeParcelable.Field(getter = "getResultStatusCode", id = 2)
    private final int o000O;
    @SafeParcelable.Field(getter = "getConnectionResultStatusCode", id = 3)
    private final int o000OO00;
    @SafeParcelable.Field(getter = "getStartTimeMillis", id = 4)
    private final long OooO00o;
    @SafeParcelable.Field(getter = "getEndTimeMillis", id = 5)
    private final long OooO0O0;
    @Nullable
    @SafeParcelable.Field(getter = "getCallingModuleId", id = 6)
    private final String OooOO0O;
    @Nullable
    @SafeParcelable.Field(getter = "getCallingEntryPoint", id = 7)
    private final String OooOO0o;
    /**
     * Declared with a parcel default of 0; field 9 below declares -1, the same value the
     * deprecated constructor fills in.
     */
    @SafeParcelable.Field(defaultValue = "0", getter = "getServiceId", id = 8)
    private final int o0OoO0o;
    @SafeParcelable.Field(defaultValue = "-1", getter = "getLatencyMillis", id = 9)
    private final int o000OO0o;

    @Deprecated
    @SdkApi
    public MethodInvocation(int methodKey, int resultStatusCode, int connectionResultStatusCode, long startTimeMillis, long endTimeMillis, @Nullable String callingModuleId, @Nullable String callingEntryPoint, int serviceId) {
        // Delegates with latencyMillis -1, matching field 9's declared default; for example, (7,
        // 0, 0, 1000, 1250, null, null, 3) stores latency -1 even though the two times differ by
        // 250 ms.
        this(methodKey, resultStatusCode, connectionResultStatusCode, startTimeMillis, endTimeMillis, callingModuleId, callingEntryPoint, serviceId, -1);
    }

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int flags) {
        // Every field goes between beginObjectHeader and finishObjectHeader, since the second
        // back-fills the size that the first reserved.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.o000O0oo);
        SafeParcelWriter.writeInt(parcel, 2, this.o000O);
        SafeParcelWriter.writeInt(parcel, 3, this.o000OO00);
        SafeParcelWriter.writeLong(parcel, 4, this.OooO00o);
        SafeParcelWriter.writeLong(parcel, 5, this.OooO0O0);
        // Because the last argument is false, a null module id or entry point is skipped rather
        // than written.
        SafeParcelWriter.writeString(parcel, 6, this.OooOO0O, false);
        SafeParcelWriter.writeString(parcel, 7, this.OooOO0o, false);
        SafeParcelWriter.writeInt(parcel, 8, this.o0OoO0o);
        SafeParcelWriter.writeInt(parcel, 9, this.o000OO0o);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    /**
     * Takes every value as given with no checks: the end time is not compared with the start time,
     * and latency is stored independently of them.
     */
    @SafeParcelable.Constructor
    public MethodInvocation(
            @SafeParcelable.Param(id = 1) int methodKey,
            @SafeParcelable.Param(id = 2) int resultStatusCode,
            @SafeParcelable.Param(id = 3) int connectionResultStatusCode,
            @SafeParcelable.Param(id = 4) long startTimeMillis,
            @SafeParcelable.Param(id = 5) long endTimeMillis,
            @Nullable @SafeParcelable.Param(id = 6) String callingModuleId,
            @Nullable @SafeParcelable.Param(id = 7) String callingEntryPoint,
            @SafeParcelable.Param(id = 8) int serviceId,
            @SafeParcelable.Param(id = 9) int latencyMillis
    ) {
        this.o000O0oo = methodKey;
        this.o000O = resultStatusCode;
        this.o000OO00 = connectionResultStatusCode;
        this.OooO00o = startTimeMillis;
        this.OooO0O0 = endTimeMillis;
        this.OooOO0O = callingModuleId;
        this.OooOO0o = callingEntryPoint;
        this.o0OoO0o = serviceId;
        this.o000OO0o = latencyMillis;
    }
}
