/*
 * Builds a zav from a parcel in SafeParcelWriter's layout. createFromParcel takes the object's end
 * from SafeParcelReader.validateObjectHeader and reads one tagged field per loop turn until the
 * position reaches that end. It then checks that reading stopped exactly there and passes the five
 * values to zav's constructor.
 */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.IBinder;

import com.google.android.gms.common.ConnectionResult;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads zav (resolve-account response) from a field-tagged parcel; absent fields stay 0, null or false. */
public final class o implements Parcelable.Creator<zav> {
    @Override
    public final zav createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        IBinder accountAccessorBinder = null;
        ConnectionResult connectionResult = null;
        boolean saveDefaultAccount = false;
        boolean fromCrossClientAuth = false;
        // Ids can come in any order, and if an id repeats, the later value overwrites the earlier
        // one.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    accountAccessorBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 3:
                    // A field of size 0 yields null; otherwise, after ConnectionResult.CREATOR is
                    // done, the reader seeks to the field's recorded end.
                    connectionResult = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    break;
                case 4:
                    saveDefaultAccount = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    fromCrossClientAuth = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws SafeParcelReader.ParseException when the last field ended past the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zav(versionCode, accountAccessorBinder, connectionResult, saveDefaultAccount, fromCrossClientAuth);
    }

    @Override
    public final zav[] newArray(int size) {
        return new zav[size];
    }
}
