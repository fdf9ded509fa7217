/*
 * Rebuilds a zzaj from a parcel by reading its one field, id 1, into the version code and skipping
 * any other id.
 */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads zzaj (a bare version code) from a field-tagged parcel. */
public final class b0 implements Parcelable.Creator<zzaj> {
    @Override
    public final zzaj createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays 0 when id 1 is absent.
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws when the loop did not stop exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzaj(versionCode);
    }

    /**
     * Array for typed-array reads; its slots start null.
     */
    @Override
    public final zzaj[] newArray(int size) {
        return new zzaj[size];
    }
}
