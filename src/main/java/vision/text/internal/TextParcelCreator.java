/*
 * Rebuilds a zzvb from a Parcel in SafeParcel layout. createFromParcel reads the object header to
 * find where the object ends. It then loops over field headers and dispatches on the field id: ids
 * 1 and 4 are strings, 2 is a Rect, 3 is a Point list, 5 and 6 are floats, and 7 is a zzvj list.
 * Fields missing from the parcel keep their defaults of null or 0.0f.
 */
package vision.text.internal;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.internal.mlkit_vision_text_common.zzvb;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvj;

import java.util.ArrayList;

public final class TextParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel i) {
        // end is the absolute data position where this object's fields stop.
        int end = SafeParcelReader.readObjectHeader(i);
        String string = null;
        ArrayList arrayList = null;
        Rect rect = null;
        ArrayList arrayList2 = null;
        String string2 = null;
        float intValue1 = 0.0f;float intValue2 = 0.0f;
        // Each read advances dataPosition past its field. A repeated id overwrites the earlier
        // value.
        while (i.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(i);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    string = SafeParcelReader.readString(i, header);
                    break;
                case 2:
                    rect = SafeParcelReader.readParcelable(i, header, Rect.CREATOR);
                    break;
                case 3:
                    arrayList2 = SafeParcelReader.readTypedList(i, header, Point.CREATOR);
                    break;
                case 4:
                    string2 = SafeParcelReader.readString(i, header);
                    break;
                case 5:
                    intValue1 = SafeParcelReader.readFloat(i, header);
                    break;
                case 6:
                    intValue2 = SafeParcelReader.readFloat(i, header);
                    break;
                case 7:
                    arrayList = SafeParcelReader.readTypedList(i, header, zzvj.CREATOR);
                    break;
                default:
                    // Ids outside 1 to 7 are skipped by their declared size, so they do not stop
                    // the loop or shift later reads.
                    SafeParcelReader.skipUnknownField(i, header);
                    break;
            }
        }
        // Throws if the loop finished anywhere other than exactly at end, for example when a
        // field's size ran past it.
        SafeParcelReader.checkEndPosition(i, end);
        // The constructor order differs from the id order: the Rect (id 2) comes before the Point
        // list (id 3), and the zzvj list (id 7) comes last.
        return new zzvb(string, rect, arrayList2, string2, intValue1, intValue2, arrayList);
    }

    @Override
    public final Object[] newArray(int i) {
        // Supplies a typed zzvb array of length i, as Parcelable.Creator requires when a Parcel
        // holds an array of these objects.
        return new zzvb[i];
    }
}
