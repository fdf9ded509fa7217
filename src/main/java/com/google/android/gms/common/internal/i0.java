package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a BinderWrapper: the strong binder that writeToParcel wrote. */
public final class i0 implements Parcelable.Creator<BinderWrapper> {
    @Override
    public final BinderWrapper createFromParcel(Parcel parcel) {
        // All reading is left to the BinderWrapper constructor; the second argument is always null
        // here.
        return new BinderWrapper(parcel, null);
    }

    @Override
    public final BinderWrapper[] newArray(int size) {
        return new BinderWrapper[size];
    }
}
