/*
 * Carries an int version, an Account, an int session id and a GoogleSignInAccount across a parcel.
 * writeToParcel opens an object header, writes the four fields by id and closes the header.
 * CREATOR reverses this, reading fields in any order until the object's end and skipping unknown
 * ids. The four fields are final and are set only by the package-private constructor.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The account request that the sign-in request (signin.internal.zai) carries as its field 2: a
 * version (1), the account (2), the session id (3) and the signed-in account hint (4). The reply
 * to it is zav.
 */
public final class zat extends AbstractSafeParcelable {
    /**
     * Each int defaults to 0 and each object to null when its id is absent; if an id repeats, the
     * later value wins.
     */
    public static final Parcelable.Creator<zat> CREATOR = new Parcelable.Creator<zat>() {
        @Override
        public zat createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int version = 0;
            Account account = null;
            int sessionId = 0;
            GoogleSignInAccount hint = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        version = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                        break;
                    case 3:
                        sessionId = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 4:
                        hint = SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zat(version, account, sessionId, hint);
        }

        @Override
        public zat[] newArray(int size) {
            return new zat[size];
        }
    };
    final int o000O0oo;
    private final Account OooO00o;
    private final int OooO0O0;
    private final GoogleSignInAccount OooO0OO;

    zat(int version, Account account, int sessionId, GoogleSignInAccount signInAccountHint) {
        this.o000O0oo = version;
        this.OooO00o = account;
        this.OooO0O0 = sessionId;
        this.OooO0OO = signInAccountHint;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // header is the data start that finishObjectHeader needs to fill in the object's size, so
        // every field must be written between the two calls.
        int header = SafeParcelWriter.beginObjectHeader(dest);
        // Ints are always written, so the version and session id come back as written, 0 included.
        SafeParcelWriter.writeInt(dest, 1, o000O0oo);
        // writeNull is false, so a null account or hint is left out of the parcel and CREATOR
        // reads it back as null.
        SafeParcelWriter.writeParcelable(dest, 2, OooO00o, flags, false);
        SafeParcelWriter.writeInt(dest, 3, OooO0O0);
        SafeParcelWriter.writeParcelable(dest, 4, OooO0OO, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
