/*
 * Carries GetServiceRequest both ways: OooO00o writes its fields as tagged entries inside an
 * object header, and createFromParcel reads them back by id into locals seeded with defaults, then
 * calls the constructor with all fourteen. Both sides must keep the same id for each field,
 * because a mismatch would put a value in the wrong slot or have it skipped as unknown.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Writes and reads GetServiceRequest under its field ids 1 to 15 (9 unused); absent fields take
 * the defaults that the class declares.
 */
public final class m0 implements Parcelable.Creator<GetServiceRequest> {

    /**
     * Writes the fields in id order inside a header whose size finishObjectHeader patches in at
     * the end, so every write must sit between those two calls.
     */
    static void OooO00o(GetServiceRequest request, Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, request.o000O0oo);
        SafeParcelWriter.writeInt(parcel, 2, request.o000O);
        SafeParcelWriter.writeInt(parcel, 3, request.o000OO00);
        // The false argument means a null value is left out rather than written as an empty entry,
        // so the reader keeps its default for that id.
        SafeParcelWriter.writeString(parcel, 4, request.OooOO0O, false);
        SafeParcelWriter.writeBinder(parcel, 5, request.OooO00o_2, false);
        SafeParcelWriter.writeTypedArray(parcel, 6, request.OooO00o_3, flags, false);
        SafeParcelWriter.writeBundle(parcel, 7, request.OooO00o_4, false);
        SafeParcelWriter.writeParcelable(parcel, 8, request.OooO00o, flags, false);
        // Id 9 is not written; the required features go under 10 and the optional ones under 11.
        SafeParcelWriter.writeTypedArray(parcel, 10, request.OooO00o_5, flags, false);
        SafeParcelWriter.writeTypedArray(parcel, 11, request.OooO0O0_2, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 12, request.OooO0O0_3);
        SafeParcelWriter.writeInt(parcel, 13, request.o0OoO0o);
        SafeParcelWriter.writeBoolean(parcel, 14, request.OooO0OO_2);
        // Field 15 takes its value from getAttributionTag() rather than from a field.
        SafeParcelWriter.writeString(parcel, 15, request.getAttributionTag(), false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    @Override
    public final GetServiceRequest createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int protocolVersion = 0;
        int serviceType = 0;
        int sessionId = 0;
        String packageName = null;
        IBinder callbackBinder = null;
        // Unlike the other creators, the arrays start as the shared empty arrays and the extra
        // args as a new Bundle, so a parcel without ids 6, 7, 10 or 11 still gives non-null
        // values.
        Scope[] scopes = GetServiceRequest.EMPTY_SCOPES;
        Bundle extraArgs = new Bundle();
        Account account = null;
        Feature[] features = GetServiceRequest.EMPTY_FEATURES;
        Feature[] optionalFeatures = GetServiceRequest.EMPTY_FEATURES;
        // The two flags start false and the remaining ints start at 0.
        boolean forceResolve = false;
        int serviceId = 0;
        boolean requestingTelemetryConfiguration = false;
        String attributionTag = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    protocolVersion = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    serviceType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    sessionId = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    packageName = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    callbackBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 6:
                    scopes = SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                    break;
                case 7:
                    // A present id 7 replaces the fresh Bundle with the one read here.
                    extraArgs = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 8:
                    account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    break;
                case 10:
                    features = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    break;
                case 11:
                    optionalFeatures = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    break;
                case 12:
                    forceResolve = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 13:
                    serviceId = SafeParcelReader.readInt(parcel, header);
                    break;
                case 14:
                    requestingTelemetryConfiguration = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 15:
                    attributionTag = SafeParcelReader.createString(parcel, header);
                    break;
                // Any other id, 9 included, is skipped by its size.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws unless reading stopped exactly at the recorded end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Example: a parcel with only ids 1, 4 and 12 yields that version, package and flag, empty
        // scope and feature arrays, an empty Bundle, and a null binder, account and tag.
        return new GetServiceRequest(protocolVersion, serviceType, sessionId, packageName, callbackBinder, scopes,
                extraArgs, account, features, optionalFeatures, forceResolve, serviceId,
                requestingTelemetryConfiguration, attributionTag);
    }

    /**
     * Array for typed-array reads; its slots start null.
     */
    @Override
    public final GetServiceRequest[] newArray(int size) {
        return new GetServiceRequest[size];
    }
}
