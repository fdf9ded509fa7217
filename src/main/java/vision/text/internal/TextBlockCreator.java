package vision.text.internal;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelFieldReader;

import com.google.android.gms.internal.mlkit_vision_text_common.zzvb;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvd;

import java.util.ArrayList;

/**
 * Rebuilds a zzvd from a parcel written as numbered fields inside one object header.
 */
public final class TextBlockCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end marks where this object's fields stop, so the loop never reads past it
        // into the next object.
        int end = ParcelFieldReader.readObjectHeader(parcel);

        // Any field absent from the parcel keeps this default: null for objects, 0.0f for the two
        // floats.
        String text = null;
        Rect rect = null;
        ArrayList points = null;
        String secondText = null;
        ArrayList items = null;
        float firstValue = 0.0f;
        float secondValue = 0.0f;
        while (parcel.dataPosition() < end) {
            int header = ParcelFieldReader.readHeader(parcel);
            // Fields may come in any order; the id in each header picks the slot, and a repeated
            // id overwrites the earlier value.
            switch (ParcelFieldReader.getFieldId(header)) {
                case 1:
                    text = ParcelFieldReader.readString(parcel, header);
                    break;
                case 2:
                    rect = ParcelFieldReader.readParcelable(parcel, header, Rect.CREATOR);
                    break;
                case 3:
                    points = ParcelFieldReader.readTypedList(parcel, header, Point.CREATOR);
                    break;
                case 4:
                    secondText = ParcelFieldReader.readString(parcel, header);
                    break;
                case 5:
                    items = ParcelFieldReader.readTypedList(parcel, header, zzvb.CREATOR);

                    break;
                case 6:
                    firstValue = ParcelFieldReader.readFloat(parcel, header);
                    break;
                case 7:
                    secondValue = ParcelFieldReader.readFloat(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by their encoded size, so parcels with extra fields
                    // still read.
                    ParcelFieldReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails if reading did not stop exactly at end.
        ParcelFieldReader.checkEndPosition(parcel, end);
        return new zzvd(text, rect, points, secondText, items, firstValue, secondValue);
    }

    @Override
    public final Object[] newArray(int i) {
        // Array of zzvd, matching what createFromParcel returns.
        return new zzvd[i];
    }
}
