/*
 * Rebuilds WakeLockEvent objects from parcels written by WakeLockEvent.writeToParcel.
 * createFromParcel walks the field headers inside the object's bounds and stores each value in a
 * local by its id. It then passes all the locals to the constructor in that constructor's
 * parameter order.
 */
package com.google.android.gms.common.stats;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class WakeLockEventCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        // Returns a typed WakeLockEvent array so that Parcel can fill arrays of this type.
        return new WakeLockEvent[size];
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        // These defaults cover ids that are absent from the parcel, such as null strings the
        // writer left out. An event with no field 6 keeps callingPackages null, which getDetails
        // prints as an empty column.
        int versionCode = 0;
        long timeMillis = 0;
        long timeout = 0;
        long elapsedRealtime = 0;
        String wakeLockName = null;
        ArrayList<String> callingPackages = null;
        String eventKey = null;
        String codePackage = null;
        String secondaryWakeLockName = null;
        String hostPackage = null;
        int eventType = 0;
        int deviceState = 0;
        int wakeLockType = 0;
        float beginPowerPercentage = 0.0f;
        boolean acquiredWithTimeout = false;
        // validateObjectHeader reads the object header and returns its end position. The loop
        // stops there, so fields of a following object are not consumed.
        int end = SafeParcelReader.validateObjectHeader(in);
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            // A repeated id overwrites the earlier value, so the last one wins.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(in, header);
                    break;
                case 2:
                    timeMillis = SafeParcelReader.readLong(in, header);
                    break;
                case 4:
                    wakeLockName = SafeParcelReader.createString(in, header);
                    break;
                case 5:
                    wakeLockType = SafeParcelReader.readInt(in, header);
                    break;
                case 6:
                    callingPackages = SafeParcelReader.createStringList(in, header);
                    break;
                case 8:
                    elapsedRealtime = SafeParcelReader.readLong(in, header);
                    break;
                case 10:
                    secondaryWakeLockName = SafeParcelReader.createString(in, header);
                    break;
                case 11:
                    eventType = SafeParcelReader.readInt(in, header);
                    break;
                case 12:
                    eventKey = SafeParcelReader.createString(in, header);
                    break;
                case 13:
                    hostPackage = SafeParcelReader.createString(in, header);
                    break;
                case 14:
                    deviceState = SafeParcelReader.readInt(in, header);
                    break;
                case 15:
                    beginPowerPercentage = SafeParcelReader.readFloat(in, header);
                    break;
                case 16:
                    timeout = SafeParcelReader.readLong(in, header);
                    break;
                case 17:
                    codePackage = SafeParcelReader.createString(in, header);
                    break;
                case 18:
                    acquiredWithTimeout = SafeParcelReader.readBoolean(in, header);
                    break;
                default:
                    // Ids not listed here, including 3, 7 and 9, are skipped by their encoded
                    // size, so a parcel that carries extra fields still decodes.
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // Fails with a parse exception unless reading stopped exactly at end.
        SafeParcelReader.ensureAtEnd(in, end);
        // The argument order must match the constructor's parameters, not the field ids.
        return new WakeLockEvent(versionCode, timeMillis, eventType, wakeLockName, wakeLockType, callingPackages, eventKey, elapsedRealtime, deviceState, secondaryWakeLockName, hostPackage, beginPowerPercentage, timeout, codePackage, acquiredWithTimeout);
    }
}
