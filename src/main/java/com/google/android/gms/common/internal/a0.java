package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelReader;

public final class a0 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the end offset of this object so the loop stops exactly at its boundary.
        int end = ParcelReader.validateObjectHeader(parcel);
        // Absent fields keep these defaults: 0 for ints and false for flags.
        int version = 0;
        boolean invocationEnabled = false;
        boolean timingEnabled = false;
        int batchPeriodMillis = 0;
        int maxInvocationsInBatch = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    version = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    invocationEnabled = ParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    timingEnabled = ParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    batchPeriodMillis = ParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    maxInvocationsInBatch = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped so parcels from newer writers still decode.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails if the reads ran past the declared end, which means the parcel was malformed.
        ParcelReader.ensureAtEnd(parcel, end);
        return new RootTelemetryConfiguration(version, invocationEnabled, timingEnabled, batchPeriodMillis, maxInvocationsInBatch);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RootTelemetryConfiguration[size];
    }
}
