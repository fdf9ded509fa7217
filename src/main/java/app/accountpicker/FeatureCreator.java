/*
 * Rebuilds a Feature from a Parcel in safe-parcel form. It reads the object header to find where
 * the object ends, loops over tagged fields until that position, and then checkEndPosition
 * confirms that reading stopped there. newArray supplies typed arrays for Parcelable array reads.
 */
package app.accountpicker;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FeatureCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        String name = null;
        // A field missing from the parcel keeps its default: a null name, 0 for the int and -1 for
        // the version.
        long version = -1L;
        int i = 0;
        int parse = SafeParcelReader.readObjectHeader(in);
        while (in.dataPosition() < parse) {
            int keyAndSize = SafeParcelReader.readHeader(in);
            int keyId = SafeParcelReader.getFieldId(keyAndSize);
            if (keyId == 1) {
                name = SafeParcelReader.readString(in, keyAndSize);
            } else if (keyId == 2) {
                i = SafeParcelReader.readInt(in, keyAndSize);
            } else if (keyId != 3) {
                SafeParcelReader.skipUnknownField(in, keyAndSize);
            } else {
                version = SafeParcelReader.readLong(in, keyAndSize);
            }
        }
        SafeParcelReader.checkEndPosition(in, parse);
        return new Feature(name, i, version);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Feature[size];
    }
}
