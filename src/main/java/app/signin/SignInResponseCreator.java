/*
 * Parcelable creator that rebuilds a zag from a SafeParcel-encoded parcel. It reads the object
 * header to find where the object ends, then walks field headers up to that point, keeping field 1
 * as a string list and field 2 as a string.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.signin.internal.zag;

import java.util.ArrayList;

public final class SignInResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.readObjectHeader(parcel);
        ArrayList<String> list = null;
        String value = null;
        // Fields may arrive in any order, and a field absent from the parcel leaves its value null
        // in the zag.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            switch (fieldId) {
                case 1:
                    list = SafeParcelReader.readStringList(parcel, header);
                    break;
                case 2:
                    value = SafeParcelReader.readString(parcel, header);
                    break;
                default:
                    // Unknown field ids are skipped using their header so the read position keeps
                    // advancing toward end.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }

        SafeParcelReader.checkEndPosition(parcel, end);
        return new zag(list, value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zag[size];
    }
}
