/*
 * Deprecated parcelable whose only content is a version code, written under id 1 between an object
 * header and its close.
 */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@Deprecated
@SafeParcelable.Class(creator = "ValidateAccountRequestCreator")
public final class zzaj extends AbstractSafeParcelable {

    public static final Parcelable.Creator<zzaj> CREATOR =
            new b0();

    /**
     * Set only by the constructor and written back unchanged, so a round trip through the parcel
     * keeps the same value.
     */
    @SafeParcelable.VersionField(id = 1)
    final int o000O0oo;

    @SafeParcelable.Constructor
    zzaj(@SafeParcelable.Param(id = 1) int versionCode) {
        this.o000O0oo = versionCode;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, o000O0oo);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }

}
