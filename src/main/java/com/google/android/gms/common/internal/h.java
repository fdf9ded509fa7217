/*
 * Rebuilds a MethodInvocation from a parcel: nine tagged fields are read by id into locals, the
 * position is checked against the object's end, and the locals go to the constructor in id order.
 */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads MethodInvocation from a field-tagged parcel; service id defaults to 0 and latency to -1
 * when absent, as the class declares.
 */
public final class h implements Parcelable.Creator<MethodInvocation> {
    @Override
    public final MethodInvocation createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Ids 1 to 3 are plain ints that stay 0 when absent.
        int methodKey = 0;
        int resultStatusCode = 0;
        int connectionResultStatusCode = 0;
        long startTimeMillis = 0L;
        long endTimeMillis = 0L;
        String callingModuleId = null;
        String callingEntryPoint = null;
        int serviceId = 0;
        // Starts at -1, not 0, so a parcel without id 9 yields a latency of -1.
        int latencyMillis = -1;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    methodKey = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    resultStatusCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    connectionResultStatusCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    // The start and end times are read as longs and default to 0L.
                    startTimeMillis = SafeParcelReader.readLong(parcel, header);
                    break;
                case 5:
                    endTimeMillis = SafeParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    callingModuleId = SafeParcelReader.createString(parcel, header);
                    break;
                // The module id and entry point stay null when absent.
                case 7:
                    callingEntryPoint = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    serviceId = SafeParcelReader.readInt(parcel, header);
                    break;
                case 9:
                    latencyMillis = SafeParcelReader.readInt(parcel, header);
                    break;
                // Other ids are skipped by size; for example, a parcel with ids 1, 2 and 10 gives
                // the key and result codes, a latency of -1 and every other field at its default.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The argument order follows the field ids, 1 through 9.
        return new MethodInvocation(methodKey, resultStatusCode, connectionResultStatusCode, startTimeMillis,
                endTimeMillis, callingModuleId, callingEntryPoint, serviceId, latencyMillis);
    }

    @Override
    public final MethodInvocation[] newArray(int size) {
        return new MethodInvocation[size];
    }
}
