/*
 * Reads and writes a three-field safe-parcel object holding two ints and an optional Intent.
 * CREATOR.createFromParcel accepts the fields in any order, and writeToParcel emits them in id
 * order. The ids in both methods must change together, or a written object reads back wrong.
 */
package com.google.android.gms.signin.internal;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Parcel that ISignInCallbacks call 3 carries beside its connection result: a version (field 1),
 * a result code (field 2) and the intent that resolves it (field 3).
 */
public final class zaa extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zaa> CREATOR = new Parcelable.Creator<zaa>() {
        @Override
        public zaa createFromParcel(Parcel parcel) {
            // validateObjectHeader returns the end position of this object's data. The loop stops
            // there, so any data of an enclosing parcel after it is left for the caller.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // An absent field keeps its default; a parcel carrying only field 2 reads back as (0,
            // code, null).
            int version = 0;
            int code = 0;
            Intent intent = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        version = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        code = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 3:
                        intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                        break;
                    default:
                        // Unknown ids are skipped by the size in their header, so a writer that
                        // adds fields does not break this reader.
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            // Checks that reading stopped exactly at the object's end.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zaa(version, code, intent);
        }

        @Override
        public zaa[] newArray(int size) {
            return new zaa[size];
        }
    };
    final int o000O0oo;
    private final int OooO00o;
    private final Intent OooO0O0;

    zaa(int version, int code, Intent intent) {
        this.o000O0oo = version;
        this.OooO00o = code;
        this.OooO0O0 = intent;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, o000O0oo);
        SafeParcelWriter.writeInt(dest, 2, OooO00o);
        // With writeNull false, a null intent writes no field 3, and the reader then leaves it
        // null.
        SafeParcelWriter.writeParcelable(dest, 3, OooO0O0, flags, false);
        // Back-fills the size reserved by beginObjectHeader; the reader relies on that size to
        // find the object's end.
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
