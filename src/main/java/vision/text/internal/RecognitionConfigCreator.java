/*
 * Rebuilds a zzvh from a safe-parcel Parcel and creates zzvh arrays for Parcelable. Fields are
 * read by id up to the object's end position: ids 1, 2, 3 and 6 are strings, 4 and 7 booleans and
 * 5 an int, and they are passed to zzvh in id order 1 to 7.
 */
package vision.text.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_text_common.zzvh;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RecognitionConfigCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzvh[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.readObjectHeader(parcel);
        // Ids missing from the parcel keep these defaults: null, false or 0.
        String stringField1 = null;
        String stringField2 = null;
        String stringField3 = null;
        String stringField6 = null;
        boolean flagField4 = false;
        int intField5 = 0;
        boolean flagField7 = false;
        // Fields may arrive in any order; each header's id picks the reader, and a repeated id
        // overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    stringField1 = SafeParcelReader.readString(parcel, header);
                    continue;
                case 2:
                    stringField2 = SafeParcelReader.readString(parcel, header);
                    continue;
                case 3:
                    stringField3 = SafeParcelReader.readString(parcel, header);
                    continue;
                case 4:
                    flagField4 = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                case 5:
                    intField5 = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 6:
                    stringField6 = SafeParcelReader.readString(parcel, header);
                    continue;
                case 7:
                    flagField7 = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                // Unknown ids are skipped using their header, so reading goes on with the next
                // field.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
            }
        }
        // Confirms that reading stopped exactly at end; SafeParcelReader throws when the position
        // differs.
        SafeParcelReader.checkEndPosition(parcel, end);
        return new zzvh(stringField1, stringField2, stringField3, flagField4, intField5, stringField6, flagField7);
    }
}
