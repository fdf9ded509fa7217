/*
 * Builds a zai from a parcel. After validateObjectHeader it reads an int version (id 1) and a
 * nested zat (id 2) through zat.CREATOR and skips other ids. It then checks the end before calling
 * zai's constructor.
 */
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zat;

/** Reads zai (sign-in request) from a field-tagged parcel; a missing account request stays null. */
public final class goto_ implements Parcelable.Creator<zai> {
    @Override
    public final zai createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        zat resolveAccountRequest = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // The nested zat's bytes sit inside this field. zat.CREATOR checks its own
                    // header, and the position then moves to this field's end.
                    resolveAccountRequest = SafeParcelReader.createParcelable(parcel, header, zat.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zai(version, resolveAccountRequest);
    }

    @Override
    public final zai[] newArray(int size) {
        return new zai[size];
    }
}
