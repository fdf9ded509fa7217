/*
 * Holds a telemetry config version and a list of MethodInvocation entries that addMethodInvocation
 * grows on demand; writeToParcel sends the version as field 1 and the list as field 2.
 */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import keep.SdkApi;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

@SafeParcelable.Class(creator = "TelemetryDataCreator")
@SdkApi
public class TelemetryData extends AbstractSafeParcelable {

    @NonNull
    public static final Parcelable.Creator<TelemetryData> CREATOR = new app.internal.TelemetryDataCreator();
    @SafeParcelable.Field(getter = "getTelemetryConfigVersion", id = 1)
    private final int o000O0oo;
    @Nullable
    @SafeParcelable.Field(getter = "getMethodInvocations", id = 2)
    private List OooO00o;

    @SafeParcelable.Constructor
    public TelemetryData(@SafeParcelable.Param(id = 1) int configVersion, @Nullable @SafeParcelable.Param(id = 2)
                         List list) {
        this.o000O0oo = configVersion;
        this.OooO00o = list;
    }

    public final int getTelemetryConfigVersion() {
        return this.o000O0oo;
    }

    @androidx.annotation.Nullable
    public final List getMethodInvocations() {
        // Returns the live list, so a caller sees later additions; it may be null when nothing has
        // been added.
        return this.OooO00o;
    }

    public final void addMethodInvocation(@NonNull MethodInvocation methodInvocation) {
        // Creating the list lazily lets an instance built with a null list still accept entries; a
        // list passed to the constructor is appended to in place.
        if (this.OooO00o == null) {
            this.OooO00o = new ArrayList();
        }
        this.OooO00o.add(methodInvocation);
    }

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.o000O0oo);
        // A null list is left out of the parcel because the last argument is false.
        SafeParcelWriter.writeList(parcel, 2, this.OooO00o, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
