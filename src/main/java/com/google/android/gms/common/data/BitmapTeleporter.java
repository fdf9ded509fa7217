package com.google.android.gms.common.data;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Parcel that hands a bitmap over through a file descriptor: a version (field 1), the descriptor
 * (field 2) and a type (field 3), as its creator const_ reads them.
 */
public class BitmapTeleporter extends AbstractSafeParcelable {
    /**
     * const_ must read fields 1 to 3 as writeToParcel writes them.
     */
    public static final Parcelable.Creator CREATOR = new const_();
    final int o000O0oo;
    final ParcelFileDescriptor OooO00o;
    final int OooO0O0;

    BitmapTeleporter(int version, ParcelFileDescriptor parcelFileDescriptor, int type) {
        this.o000O0oo = version;
        this.OooO00o = parcelFileDescriptor;
        this.OooO0O0 = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The header's length is filled in by finishObjectHeader once all fields are written.
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, o000O0oo);
        // With false, a null descriptor is left out instead of written as null.
        SafeParcelWriter.writeParcelable(dest, 2, OooO00o, flags, false);
        SafeParcelWriter.writeInt(dest, 3, OooO0O0);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
