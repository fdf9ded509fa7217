/*
 * Parcelable connection info holding a Bundle, a Feature array, an integer client version and an
 * optional telemetry configuration, written under ids 1 to 4. Unlike the other parcelables here
 * its fields are mutable and package-private, and the no-argument constructor leaves them at Java
 * defaults: null, null, 0 and null.
 */
package com.google.android.gms.common.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "ConnectionInfoCreator")
public final class zzj extends AbstractSafeParcelable {

    public static final Parcelable.Creator<zzj> CREATOR =
            new k0();

    @SafeParcelable.Field(id = 1)
    Bundle OooO00o;

    @SafeParcelable.Field(id = 2)
    Feature[] OooO00o_2;

    /**
     * The declared default of 0 matches the value the no-argument constructor leaves, so both ways
     * of building start at 0.
     */
    @SafeParcelable.Field(defaultValue = "0", id = 3)
    int o000O0oo;

    @SafeParcelable.Field(id = 4)
    @androidx.annotation.Nullable
    ConnectionTelemetryConfiguration OooO00o_3;

    @SafeParcelable.Constructor
    zzj(@SafeParcelable.Param(id = 1) Bundle bundle, @SafeParcelable.Param(id = 2) Feature[] features,
            @SafeParcelable.Param(id = 3) int clientVersion, @SafeParcelable.Param(id = 4) @androidx.annotation.Nullable ConnectionTelemetryConfiguration configuration) {
        this.OooO00o = bundle;
        this.OooO00o_2 = features;
        this.o000O0oo = clientVersion;
        this.OooO00o_3 = configuration;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        // A null bundle, feature array or configuration is left out of the parcel, because each of
        // these writes passes false for writing nulls.
        SafeParcelWriter.writeBundle(dest, 1, OooO00o, false);
        SafeParcelWriter.writeTypedArray(dest, 2, OooO00o_2, flags, false);
        SafeParcelWriter.writeInt(dest, 3, o000O0oo);
        SafeParcelWriter.writeParcelable(dest, 4, OooO00o_3, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }

    public zzj() {}
}
