/*
 * Carries a query about a caller across a Parcel: the calling package name, an optional
 * certificate object, and two boolean flags. Writing sends the certificate as a binder; the parcel
 * constructor turns that binder back into a certificate by asking it for a wrapped byte array and
 * building a synchronized_ from the bytes, leaving the field null whenever that fails.
 */
package com.google.android.gms.common;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import app.fragment.ObjectWrapper;
import app.fragment.ObjectWrapperHelper;
import app.internal.CertDataStub;

import javax.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

@SafeParcelable.Class(creator = "GoogleCertificatesQueryCreator")
public final class zzs extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzs> CREATOR = new GoogleCertificatesQueryCreator();
    @SafeParcelable.Field(getter = "getCallingPackage", id = 1)
    private final String OooOO0O;
    @Nullable
    @SafeParcelable.Field(getter = "getCallingCertificateBinder", id = 2, type = "android.os.IBinder")
    private final instanceof_ OooO00o;
    @SafeParcelable.Field(getter = "getAllowTestKeys", id = 3)
    private final boolean OooO0O0;
    @SafeParcelable.Field(defaultValue = "false", getter = "getIgnoreTestKeysOverride", id = 4)
    private final boolean OooO0OO;

    /**
     * Takes an already built certificate object, so no binder call is made; the field may be null.
     */
    zzs(String callingPackage, @Nullable instanceof_ certificate, boolean allowTestKeys, boolean ignoreTestKeysOverride) {
        this.OooOO0O = callingPackage;
        this.OooO00o = certificate;
        this.OooO0O0 = allowTestKeys;
        this.OooO0OO = ignoreTestKeysOverride;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginHeader = SafeParcelWriter.beginHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.OooOO0O, false);
        // The certificate object itself is written as the binder under id 2, which is the form the
        // parcel constructor reads back.
        SafeParcelWriter.writeBinder(parcel, 2, this.OooO00o == null ? null : this.OooO00o, false);
        SafeParcelWriter.writeBoolean(parcel, 3, this.OooO0O0);
        SafeParcelWriter.writeBoolean(parcel, 4, this.OooO0OO);
        SafeParcelWriter.finishHeader(parcel, beginHeader);
    }

    @SafeParcelable.Constructor
    zzs(@SafeParcelable.Param(id = 1) String callingPackage, @Nullable @SafeParcelable.Param(id = 2) IBinder certificateBinder, @SafeParcelable.Param(id = 3) boolean allowTestKeys, @SafeParcelable.Param(id = 4) boolean ignoreTestKeysOverride) {
        this.OooOO0O = callingPackage;
        // Stays null when no binder was sent, the binder returns no wrapper, the wrapper holds
        // null, or the remote call fails.
        synchronized_ certificate = null;
        if (certificateBinder != null) {
            try {
                // Cross-process call on the received binder; a RemoteException skips the rest of
                // the block.
                ObjectWrapper certificateWrapper = CertDataStub.asInterface(certificateBinder).getResult();
                // The unwrapped object is cast to byte[], so any other type throws
                // ClassCastException instead of being ignored.
                byte[] certificateBytes = certificateWrapper == null ? null : (byte[]) ObjectWrapperHelper.unwrap(certificateWrapper);
                if (certificateBytes != null) {
                    certificate = new synchronized_(certificateBytes);
                }
            } catch (RemoteException e) {
                // the certificate stays unset when the binder call fails
            }
        }
        this.OooO00o = certificate;
        this.OooO0O0 = allowTestKeys;
        this.OooO0OO = ignoreTestKeysOverride;
    }
}
