/*
 * Builds a zak from a parcel. Within the object's bounds from validateObjectHeader, it reads an
 * int version (id 1), a ConnectionResult (id 2) and a nested zav (id 3) and skips other ids. It
 * then checks the end and calls zak's constructor.
 */
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads zak (sign-in response) from a field-tagged parcel; a missing account response stays null. */
public final class this_ implements Parcelable.Creator<zak> {
    @Override
    public final zak createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        ConnectionResult connectionResult = null;
        zav resolveAccountResponse = null;
        // Fields may arrive in any order, and a repeated id keeps its last value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    connectionResult = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    break;
                case 3:
                    // zav.CREATOR reads the nested object, and the position then moves to this
                    // field's recorded end.
                    resolveAccountResponse = SafeParcelReader.createParcelable(parcel, header, zav.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws ParseException when the last field ended past the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zak(version, connectionResult, resolveAccountResponse);
    }

    @Override
    public final zak[] newArray(int size) {
        return new zak[size];
    }
}
