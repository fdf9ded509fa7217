/*
 * Rebuilds zzvd objects from an Android Parcel in SafeParcelable format. createFromParcel reads
 * the object header to find where the data ends, then reads tagged fields one by one until that
 * point, storing each by its field id. It then checks the end position and passes all seven values
 * to the zzvd constructor.
 */
package vision.text.internal;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.internal.mlkit_vision_text_common.zzvb;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvd;

import java.util.ArrayList;

public final class TextBlockCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the parcel position where this object's data ends, and it bounds
        // the loop below.
        int end = SafeParcelReader.readObjectHeader(parcel);

        // Any field missing from the parcel keeps these defaults, so a parcel holding only fields
        // 1 and 6 gives text and firstValue, with null for the rest and 0.0f for secondValue.
        String text = null;
        Rect rect = null;
        ArrayList points = null;
        String secondText = null;
        ArrayList items = null;
        float firstValue = 0.0f;
        float secondValue = 0.0f;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Fields may come in any order. If an id appears twice, the later value overwrites the
            // earlier one.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    text = SafeParcelReader.readString(parcel, header);
                    break;
                case 2:
                    rect = SafeParcelReader.readParcelable(parcel, header, Rect.CREATOR);
                    break;
                case 3:
                    points = SafeParcelReader.readTypedList(parcel, header, Point.CREATOR);
                    break;
                case 4:
                    secondText = SafeParcelReader.readString(parcel, header);
                    break;
                case 5:
                    items = SafeParcelReader.readTypedList(parcel, header, zzvb.CREATOR);

                    break;
                case 6:
                    firstValue = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 7:
                    secondValue = SafeParcelReader.readFloat(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by their header's length, so data written with extra
                    // fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Confirms that reading stopped exactly at the end recorded in the header.
        SafeParcelReader.checkEndPosition(parcel, end);
        return new zzvd(text, rect, points, secondText, items, firstValue, secondValue);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzvd[i];
    }
}
