/*
 * Creator that rebuilds CardEntity$$Parcelable from a Parcel and allocates arrays of the requested
 * size.
 */
package com.altatro.recite.support.entities;

import android.os.Parcel;
import android.os.Parcelable;

final class CardEntity$$Parcelable$1 implements Parcelable.Creator {
    public final CardEntity$$Parcelable createFromParcel(Parcel parcel) {
        return new CardEntity$$Parcelable(parcel);
    }

    public final CardEntity$$Parcelable[] newArray(int size) {
        return new CardEntity$$Parcelable[size];
    }
}
