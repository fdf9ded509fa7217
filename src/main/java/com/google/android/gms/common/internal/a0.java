/*
 * Reads a RootTelemetryConfiguration back from a SafeParcel by walking field headers up to the
 * object's recorded end, then calling the constructor.
 */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class a0 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These starting values act as defaults for fields the parcel lacks: version 0, both flags
        // false and both limits 0.
        int version = 0;
        boolean invocationEnabled = false;
        boolean timingEnabled = false;
        int batchPeriodMillis = 0;
        int maxInvocationsInBatch = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Ids 1 to 5 match RootTelemetryConfiguration.writeToParcel, in any order. Any other
            // id is skipped, so a parcel with an extra field 6 still reads.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    invocationEnabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    timingEnabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    batchPeriodMillis = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    maxInvocationsInBatch = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading stopped anywhere other than the recorded end, so a malformed field
        // does not go unnoticed.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new RootTelemetryConfiguration(version, invocationEnabled, timingEnabled, batchPeriodMillis, maxInvocationsInBatch);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RootTelemetryConfiguration[size];
    }
}
