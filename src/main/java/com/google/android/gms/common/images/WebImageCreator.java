/*
 * Rebuilds a WebImage from a parcel: tagged fields are read by id until the object's end, checked
 * to end exactly there, and passed to WebImage's constructor as version, URL, width and height.
 */
package com.google.android.gms.common.images;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads WebImage from a field-tagged parcel; absent fields stay 0 or null. */
public final class WebImageCreator implements Parcelable.Creator<WebImage> {
    @Override
    public final WebImage createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        Uri url = null;
        int width = 0;
        int height = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // The URL comes back through Uri.CREATOR as a nested parcelable, not as a
                    // string.
                    url = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 3:
                    // Width and height are plain ints; a parcel with only ids 1 and 2 yields an
                    // image of 0 by 0.
                    width = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    height = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new WebImage(versionCode, url, width, height);
    }

    /**
     * Array for typed-array reads; its slots start null.
     */
    @Override
    public final WebImage[] newArray(int size) {
        return new WebImage[size];
    }
}
