/*
 * Rebuilds a DataHolder from a safe-parcel. It reads the object header to find where the object
 * ends. It then reads one field header at a time and assigns the field by its id until that end is
 * reached. It constructs the holder from whatever fields were found and validates it before
 * returning. newArray supplies DataHolder arrays for Parcelable array handling.
 */
package com.google.android.gms.common.data;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class import_ implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {


        // readObjectHeader returns the parcel position just past this object, and the loop below
        // stops there.
        int obj = SafeParcelReader.readObjectHeader(parcel);

        Bundle bundle = null;
        CursorWindow[] parcelableArrayData = null;
        String[] strings = null;
        // A field missing from the parcel keeps its default: null for the arrays and bundle, and 0
        // for version and statusCode.
        int version = 0;
        int statusCode = 0;

        while (parcel.dataPosition() < obj) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 0x01:
                    strings = SafeParcelReader.readStringArray(parcel, header);
                    break;

                case 0x02:
                    parcelableArrayData = SafeParcelReader.readTypedArray(parcel, header, CursorWindow.CREATOR);
                    break;

                case 0x03:
                    statusCode = SafeParcelReader.readInt(parcel, header);
                    break;

                case 0x04:
                    bundle = SafeParcelReader.readBundle(parcel, header);
                    break;

                // Unknown ids are skipped by their recorded length, so a parcel with extra fields
                // still parses; the placement of default among the cases does not change which
                // case matches.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;

                // Field id 1000 carries the version code.
                case 0x3e8:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
            }

        }


        // Moves the read position to the object's end even if the last field stopped short, so any
        // data written after this object is read from the right place.
        SafeParcelReader.skipToEnd(parcel, obj);
        DataHolder dataHolder = new DataHolder(version, strings, parcelableArrayData, statusCode, bundle);
        // Validation runs before the holder is handed out, so a holder built from inconsistent
        // fields is caught here rather than on first use.
        dataHolder.validateContents();
        return dataHolder;
    }

    @Override
    public final Object[] newArray(int size) {
        return new DataHolder[size];
    }
}
