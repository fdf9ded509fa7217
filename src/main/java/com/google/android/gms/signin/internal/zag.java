/*
 * Writes its list and string as one safe-parcel object, while the separate creator held in CREATOR
 * does the reading, so the ids written here and the ones that creator expects must change
 * together.
 */
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.signin.SignInResponseCreator;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/**
 * Parcel that ISignInCallbacks call 9 carries: a string list under field 1 and a string under
 * field 2, as app.signin.SignInResponseCreator reads them.
 */
public final class zag extends AbstractSafeParcelable {
    /**
     * The raw Creator type means its result is not checked against zag at compile time.
     */
    public static final Parcelable.Creator CREATOR = new SignInResponseCreator();
    private final List<String> OooO00o;
    private final String OooO0O0;

    public zag(List<String> list, String value) {
        this.OooO00o = list;
        this.OooO0O0 = value;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        // Passing false on both writes means a null list or null string writes no field at all.
        SafeParcelWriter.writeStringList(dest, 1, OooO00o, false);
        SafeParcelWriter.writeString(dest, 2, OooO0O0, false);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
