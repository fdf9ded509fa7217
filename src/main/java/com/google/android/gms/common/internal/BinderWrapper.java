/*
 * Carries one IBinder as a Parcelable: writeToParcel writes it with writeStrongBinder and the
 * package-private Parcel constructor reads it back with readStrongBinder, so both sides must keep
 * to that single slot.
 */
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepName;

import keep.SdkApi;

@KeepName
@SdkApi
public final class BinderWrapper implements Parcelable {

    @NonNull
    public static final Parcelable.Creator<BinderWrapper> CREATOR = new i0();
    private IBinder OooO00o;

    @SdkApi
    public BinderWrapper(@NonNull IBinder iBinder) {
        // The binder is stored as given, and a later write sends this same binder.
        this.OooO00o = iBinder;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int flags) {
        parcel.writeStrongBinder(this.OooO00o);
    }

    BinderWrapper(Parcel parcel, j0 marker) {
        this.OooO00o = parcel.readStrongBinder();
    }
}
