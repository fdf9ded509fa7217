/*
 * Builds a zax from a parcel in SafeParcelWriter's layout: three int fields and a typed array of
 * Scope. The fields are read by id until the object's end that validateObjectHeader returned, and
 * then ensureAtEnd checks that end.
 */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads zax (sign-in button config) from a field-tagged parcel; absent fields stay 0 or null. */
public final class p implements Parcelable.Creator<zax> {
    @Override
    public final zax createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        int buttonSize = 0;
        int colorScheme = 0;
        Scope[] scopes = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    // Each int field must carry a size of exactly 4, or readInt throws
                    // ParseException.
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    buttonSize = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    colorScheme = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    // Size 0 gives a null array. Otherwise a count and that many elements follow,
                    // and a null element slot comes back as null inside the array.
                    scopes = SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zax(versionCode, buttonSize, colorScheme, scopes);
    }

    @Override
    public final zax[] newArray(int size) {
        return new zax[size];
    }
}
