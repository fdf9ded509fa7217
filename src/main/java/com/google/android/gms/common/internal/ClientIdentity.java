/*
 * Value type pairing an int id with an optional name; two instances are equal by both, it prints
 * as id:name, and it is written to a SafeParcel as field 1 (id) and field 2 (name).
 */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import keep.SdkApi;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

@SafeParcelable.Class(creator = "ClientIdentityCreator")
@SafeParcelable.Reserved(1000)
@SdkApi
public class ClientIdentity extends AbstractSafeParcelable {

    @NonNull
    @SdkApi
    public static final Parcelable.Creator<ClientIdentity> CREATOR = new continue_();
    @SafeParcelable.Field(defaultValueUnchecked = "0", id = 1)
    @SdkApi
    public final int o000O0oo;
    @SafeParcelable.Field(defaultValueUnchecked = "null", id = 2)
    @Nullable
    @SdkApi
    public final String OooOO0O;

    @SafeParcelable.Constructor
    public ClientIdentity(@SafeParcelable.Param(id = 1) int id, @SafeParcelable.Param(id = 2)
    @Nullable String name) {
        this.o000O0oo = id;
        this.OooOO0O = name;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClientIdentity)) {
            return false;
        }
        ClientIdentity clientIdentity = (ClientIdentity) obj;
        // Objects.equal lets two null names compare equal, so (3, null) equals (3, null).
        return clientIdentity.o000O0oo == this.o000O0oo && Objects.equal(clientIdentity.OooOO0O, this.OooOO0O);
    }

    @Override
    public final int hashCode() {
        // Hashes on the id alone, which stays consistent with equals because equal objects always
        // share an id; for example (5, "a") and (5, "b") get the same hash but are unequal.
        return this.o000O0oo;
    }

    @Override
    @NonNull
    public final String toString() {
        int id = this.o000O0oo;
        String name = this.OooOO0O;
        StringBuilder sb = new StringBuilder();
        sb.append(id);
        sb.append(":");
        // A null name is appended as the text null, giving for example 7:null.
        sb.append(name);
        return sb.toString();
    }

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.o000O0oo);
        // With the last argument false, a null name is left out of the parcel entirely rather than
        // written as an empty field.
        SafeParcelWriter.writeString(parcel, 2, this.OooOO0O, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
