/*
 * Carries an extension's type and Bundle, plus a version number, across a Parcel. writeToParcel
 * emits ids 1 to 3 in the layout that GoogleSignInOptionsExtensionCreator reads back, and the
 * public constructor builds one from a GoogleSignInOptionsExtension.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import annotation.NonNull;

@SafeParcelable.Class(creator = "GoogleSignInOptionsExtensionCreator")
public class GoogleSignInOptionsExtensionParcelable extends AbstractSafeParcelable {
    /**
     * Creator that Android uses to unmarshal instances; its createFromParcel returns this class.
     */
    @NonNull
    public static final Parcelable.Creator<GoogleSignInOptionsExtensionParcelable> CREATOR = new GoogleSignInOptionsExtensionCreator();
    @SafeParcelable.Field(getter = "getBundle", id = 3)
    private Bundle OooO00o;
    @SafeParcelable.Field(getter = "getType", id = 2)
    private int o000O;
    @SafeParcelable.VersionField(id = 1)
    final int o000O0oo;

    @SafeParcelable.Constructor
    GoogleSignInOptionsExtensionParcelable(@SafeParcelable.Param(id = 1) int version, @SafeParcelable.Param(id = 2) int type, @SafeParcelable.Param(id = 3) Bundle bundle) {
        this.o000O0oo = version;
        this.o000O = type;
        this.OooO00o = bundle;
    }

    @sdk.ExposedApi
    public int getType() {
        return this.o000O;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int flags) {
        // Opens a size header that finishObjectHeader fills in, which gives the reader its end
        // position.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.o000O0oo);
        SafeParcelWriter.writeInt(parcel, 2, getType());
        // With false, a null Bundle is left out of the parcel and the reader keeps its null
        // default.
        SafeParcelWriter.writeBundle(parcel, 3, this.OooO00o, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    public GoogleSignInOptionsExtensionParcelable(@NonNull com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension extension) {
        // The version is fixed at 1 for objects made from an extension.
        this(1, extension.getExtensionType(), extension.toBundle());
    }
}
