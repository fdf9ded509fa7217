package app.accountpicker;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;

import app.parcel.ParcelFieldReader;

/**
 * Reads a Feature from a Parcel as id-tagged fields: 1 name, 2 an int, 3 version.
 */
public final class FeatureCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        String name = null;
        // Stays -1 if field 3 is absent; the int stays 0 and the name null when their fields are
        // absent.
        long version = -1L;
        int i = 0;
        int parse = ParcelFieldReader.readObjectHeader(in);
        // Reads until the end position given by the object header.
        while (in.dataPosition() < parse) {
            int keyAndSize = ParcelFieldReader.readHeader(in);
            int keyId = ParcelFieldReader.getFieldId(keyAndSize);
            if (keyId == 1) {
                name = ParcelFieldReader.readString(in, keyAndSize);
            } else if (keyId == 2) {
                i = ParcelFieldReader.readInt(in, keyAndSize);
            } else if (keyId != 3) {
                // Unknown ids are skipped, so data with newer fields still parses.
                ParcelFieldReader.skipUnknownField(in, keyAndSize);
            } else {
                version = ParcelFieldReader.readLong(in, keyAndSize);
            }
        }
        // Checks that reading stopped exactly at the end position.
        ParcelFieldReader.checkEndPosition(in, parse);
        return new Feature(name, i, version);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Feature[size];
    }
}
