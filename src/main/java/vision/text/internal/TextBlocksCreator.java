/*
 * Rebuilds a zzvf from a safe-parcel Parcel and creates zzvf arrays for Parcelable. It reads field
 * headers up to the object's end, taking id 1 as a string and id 2 as a list read with
 * zzuz.CREATOR, and skips any other id. It then checks the end position and passes both values to
 * zzvf.
 */
package vision.text.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_text_common.zzuz;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvf;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class TextBlocksCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzvf[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.readObjectHeader(parcel);
        // Both stay null when their field is absent from the parcel, and a repeated id overwrites
        // the earlier value.
        String text = null;
        ArrayList items = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    text = SafeParcelReader.readString(parcel, header);
                    break;
                case 2:
                    items = SafeParcelReader.readTypedList(parcel, header, zzuz.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.checkEndPosition(parcel, end);
        return new zzvf(text, items);
    }
}
