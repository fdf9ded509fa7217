/*
 * Rebuilds a Scope by reading tagged fields up to the object's end and passing the version and URI
 * to Scope's constructor.
 */
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a Scope as Scope.writeToParcel writes it: the version under id 1, the URI under 2.
 */
public final class ScopeCreator implements Parcelable.Creator<Scope> {
    @Override
    public Scope createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        // The constructor receives null here when id 2 is absent.
        String scopeUri = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    scopeUri = SafeParcelReader.createString(parcel, header);
                    break;
                // Unknown ids are skipped, which keeps parcels with added fields readable.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws when reading stopped anywhere but the recorded end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Scope(versionCode, scopeUri);
    }

    @Override
    public Scope[] newArray(int size) {
        return new Scope[size];
    }
}
