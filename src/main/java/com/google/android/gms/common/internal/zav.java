/*
 * Parcelable response carrying an optional account-accessor binder, a ConnectionResult and two
 * flags. writeToParcel writes each field under a numbered id (1 version, 2 binder, 3 result, 4 and
 * 5 flags), and these ids match the constructor parameter ids so the creator can rebuild the
 * object. Equality compares only the connection result and the accessor interface, so two
 * responses with different version codes or flags can still be equal.
 */
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "ResolveAccountResponseCreator")
public final class zav extends AbstractSafeParcelable {

    public static final Parcelable.Creator<zav> CREATOR =
            new o();

    @SafeParcelable.VersionField(id = 1)
    final int o000O0oo;
    @SafeParcelable.Field(id = 2)
    @androidx.annotation.Nullable
    final IBinder OooO00o;
    @SafeParcelable.Field(getter = "getConnectionResult", id = 3)
    private final ConnectionResult OooO00o_2;
    @SafeParcelable.Field(getter = "getSaveDefaultAccount", id = 4)
    private final boolean OooO0O0;
    @SafeParcelable.Field(getter = "isFromCrossClientAuth", id = 5)
    private final boolean OooO0OO;

    @SafeParcelable.Constructor
    zav(@SafeParcelable.Param(id = 1) int versionCode,
            @SafeParcelable.Param(id = 2) @androidx.annotation.Nullable IBinder accountAccessorBinder, @SafeParcelable.Param(id = 3) ConnectionResult connectionResult,
            @SafeParcelable.Param(id = 4) boolean saveDefaultAccount, @SafeParcelable.Param(id = 5) boolean fromCrossClientAuth) {
        this.o000O0oo = versionCode;
        this.OooO00o = accountAccessorBinder;
        this.OooO00o_2 = connectionResult;
        this.OooO0O0 = saveDefaultAccount;
        this.OooO0OO = fromCrossClientAuth;
    }

    /** Gets the connection result. */
    public final ConnectionResult getConnectionResult() {
        return OooO00o_2;
    }

    /** Returns the interface for the stored binder, or null when there is no binder. */
    @androidx.annotation.Nullable
    public final goto_ getAccountAccessor() {
        // Each call converts the stored binder through goto_.do_.asInterface; callers must handle
        // the null returned when no binder was received.
        return (OooO00o == null) ? null :
                goto_.do_.asInterface(OooO00o);
    }

    /** Gets whether the default account should be saved. */
    public final boolean getSaveDefaultAccount() {
        return OooO0O0;
    }

    public final boolean isFromCrossClientAuth() {
        return OooO0OO;
    }

    @Override
    public final boolean equals(@androidx.annotation.Nullable Object obj) {
        if (obj == null) {
            return false;
        }

        if (this == obj) {
            return true;
        }

        if (!(obj instanceof zav)) {
            return false;
        }

        zav response = (zav) obj;
        // The connection result is dereferenced directly, so an instance built with a null result
        // throws NullPointerException when compared.
        return OooO00o_2.equals(response.OooO00o_2) &&
                Objects.equal(getAccountAccessor(), response.getAccountAccessor());
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, o000O0oo);
        // With the final argument false, a null binder is left out of the parcel rather than
        // written as null.
        SafeParcelWriter.writeBinder(dest, 2, OooO00o, false);
        SafeParcelWriter.writeParcelable(dest, 3, OooO00o_2, flags, false);
        SafeParcelWriter.writeBoolean(dest, 4, OooO0O0);
        SafeParcelWriter.writeBoolean(dest, 5, OooO0OO);
        // Closing the header records the length written since beginObjectHeader, so every field
        // write must lie between these two calls.
        SafeParcelWriter.finishObjectHeader(dest, header);
    }

}
