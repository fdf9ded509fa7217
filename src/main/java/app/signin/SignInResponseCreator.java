package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelFieldReader;

import com.google.android.gms.signin.internal.zag;

import java.util.ArrayList;

/**
 * Rebuilds a zag from a field-tagged parcel: field 1 is a string list, field 2 a string, anything
 * else is skipped.
 */
public final class SignInResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.readObjectHeader(parcel);
        ArrayList<String> list = null;
        String value = null;
        // Fields may arrive in any order or be absent; an absent field leaves its value null.
        while (parcel.dataPosition() < end) {
            int header = ParcelFieldReader.readHeader(parcel);
            int fieldId = ParcelFieldReader.getFieldId(header);
            switch (fieldId) {
                case 1:
                    list = ParcelFieldReader.readStringList(parcel, header);
                    break;
                case 2:
                    value = ParcelFieldReader.readString(parcel, header);
                    break;
                default:
                    ParcelFieldReader.skipUnknownField(parcel, header);
                    break;
            }
        }

        // Fails if reading did not stop exactly at the object's end, so a short or overlong field
        // is caught here.
        ParcelFieldReader.checkEndPosition(parcel, end);
        return new zag(list, value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zag[size];
    }
}
