package com.google.android.gms.common.data;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import parcelio.ParcelReader;

/**
 * Unknown field ids are skipped, so parcels with extra fields still read; absent fields keep 0 or
 * null.
 */
public final class const_ implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int field1 = 0;
        ParcelFileDescriptor parcelFileDescriptor = null;
        int field3 = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                field1 = ParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                parcelFileDescriptor = ParcelReader.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
            } else if (fieldId != 3) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                field3 = ParcelReader.readInt(parcel, header);
            }
        }
        // Fails if the reader did not end exactly at the object's declared end.
        ParcelReader.ensureAtEnd(parcel, end);
        return new BitmapTeleporter(field1, parcelFileDescriptor, field3);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new BitmapTeleporter[size];
    }
}
