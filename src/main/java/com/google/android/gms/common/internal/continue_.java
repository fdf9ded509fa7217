/*
 * Rebuilds a ClientIdentity by reading tagged fields, in any order, up to the object's end, then
 * passing the id and name to its constructor.
 */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a ClientIdentity as its writeToParcel writes it: the id under 1, the name under 2.
 */
public final class continue_ implements Parcelable.Creator<ClientIdentity> {
    @Override
    public ClientIdentity createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // The defaults of 0 and null stand when id 1 or 2 is absent; a repeated id keeps the last
        // value read.
        int id = 0;
        String name = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    id = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                // Other ids are skipped by their stored size.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws unless reading ended exactly at the recorded end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ClientIdentity(id, name);
    }

    @Override
    public ClientIdentity[] newArray(int size) {
        return new ClientIdentity[size];
    }
}
