/*
 * Holds one scope URI string plus a version code as a parcelable value. Every constructor path
 * runs the non-empty check. Equality, hashing and toString use only the URI, so scopes with the
 * same URI but different version codes compare equal. writeToParcel writes the version and URI
 * under the same ids the parcel constructor reads them from.
 */
package com.google.android.gms.common.api;

import com.google.android.gms.common.internal.Preconditions;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import annotations.MaybeNull;
import annotations.NonNull;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

@SafeParcelable.Class(creator = "ScopeCreator")
public final class Scope extends AbstractSafeParcelable implements ReflectedParcelable {
    @NonNull
    public static final Parcelable.Creator<Scope> CREATOR = new ScopeCreator();
    /**
     * Version code written under id 1; the public constructor sets it to 1.
     */
    @SafeParcelable.VersionField(id = 1)
    final int o000O0oo;
    @SafeParcelable.Field(getter = "getScopeUri", id = 2)
    private final String OooOO0O;

    @SafeParcelable.Constructor
    Scope(@SafeParcelable.Param(id = 1) int versionCode, @SafeParcelable.Param(id = 2) String scopeUri) {
        // Null or empty URIs are rejected here, including one read back from a parcel through this
        // constructor.
        Preconditions.checkNotEmpty(scopeUri, "scopeUri must not be null or empty");
        this.o000O0oo = versionCode;
        this.OooOO0O = scopeUri;
    }

    public Scope(@NonNull String scopeUri) {
        this(1, scopeUri);
    }

    @NonNull
    @sdkapi.Public
    public String getScopeUri() {
        return this.OooOO0O;
    }

    @Override
    public boolean equals(@MaybeNull Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Scope)) {
            return false;
        }
        // Only the URI is compared, which keeps equals consistent with hashCode.
        return this.OooOO0O.equals(((Scope) obj).OooOO0O);
    }

    @Override
    public int hashCode() {
        return this.OooOO0O.hashCode();
    }

    @Override
    @NonNull
    public String toString() {
        return this.OooOO0O;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        int beginHeader = SafeParcelWriter.beginHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.o000O0oo);
        SafeParcelWriter.writeString(parcel, 2, getScopeUri(), false);
        SafeParcelWriter.finishHeader(parcel, beginHeader);
    }
}
