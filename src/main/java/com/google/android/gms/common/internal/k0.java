/*
 * Rebuilds a zzj from a parcel: a bundle, a feature array, a client version and a telemetry
 * configuration are read by id until the object's end and passed to zzj's constructor.
 */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.Bundle;

import com.google.android.gms.common.Feature;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads zzj (connection info) from a field-tagged parcel; absent fields stay 0 or null. */
public final class k0 implements Parcelable.Creator<zzj> {
    @Override
    public final zzj createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        Feature[] features = null;
        int clientVersion = 0;
        ConnectionTelemetryConfiguration configuration = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    // The bundle is read whole from this field; if id 1 is absent it stays null
                    // rather than empty.
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 2:
                    // Each Feature in the array is rebuilt by Feature.CREATOR.
                    features = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    break;
                case 3:
                    clientVersion = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    // A nested configuration, read by its own CREATOR; it stays null when id 4 is
                    // missing.
                    configuration = SafeParcelReader.createParcelable(parcel, header, ConnectionTelemetryConfiguration.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws when reading ended before or after the recorded end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzj(bundle, features, clientVersion, configuration);
    }

    /**
     * Array for typed-array reads; its slots start null.
     */
    @Override
    public final zzj[] newArray(int size) {
        return new zzj[size];
    }
}
