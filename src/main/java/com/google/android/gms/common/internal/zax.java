/*
 * Parcelable configuration holding a version code, two integers passed as button size and color
 * scheme, and an optional Scope array. It stores these values and writes them to a parcel under
 * ids 1 to 4, matching the constructor parameter ids so its creator can rebuild the object; no
 * other reads of the fields appear in this class.
 */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "SignInButtonConfigCreator")
public final class zax extends AbstractSafeParcelable {

    public static final Parcelable.Creator<zax> CREATOR = new p();

    @SafeParcelable.VersionField(id = 1)
    final int o000O0oo;
    @SafeParcelable.Field(getter = "getButtonSize", id = 2)
    private final int o000O;
    @SafeParcelable.Field(getter = "getColorScheme", id = 3)
    private final int o000OO00;
    @Deprecated
    @SafeParcelable.Field(getter = "getScopes", id = 4)
    @androidx.annotation.Nullable
    private final Scope[] OooO00o;

    @SafeParcelable.Constructor
    zax(@SafeParcelable.Param(id = 1) int versionCode, @SafeParcelable.Param(id = 2) int buttonSize,
            @SafeParcelable.Param(id = 3) int colorScheme, @SafeParcelable.Param(id = 4) @androidx.annotation.Nullable Scope[] scopes) {
        this.o000O0oo = versionCode;
        this.o000O = buttonSize;
        this.o000OO00 = colorScheme;
        // The array reference is kept as given, so later changes to the caller's array show up
        // here.
        this.OooO00o = scopes;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, o000O0oo);
        SafeParcelWriter.writeInt(dest, 2, o000O);
        SafeParcelWriter.writeInt(dest, 3, o000OO00);
        // A null scope array is left out of the parcel because the last argument is false;
        // otherwise each Scope is written in its own Parcelable form.
        SafeParcelWriter.writeTypedArray(dest, 4, OooO00o, flags, false);
        // Closing the header records the length written since beginObjectHeader, so all field
        // writes must sit between the two calls.
        SafeParcelWriter.finishObjectHeader(dest, header);
    }

}
