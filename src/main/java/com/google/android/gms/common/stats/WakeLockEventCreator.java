package com.google.android.gms.common.stats;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import parcel.ParcelReader;

/**
 * Reads a WakeLockEvent from a Parcel, matching fields by id so their order and missing fields do
 * not matter.
 */
public final class WakeLockEventCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new WakeLockEvent[size];
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        // Fields absent from the parcel keep these defaults: zero, false or null.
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
        int end = ParcelReader.validateObjectHeader(in);
        // Reads fields until the end given by the object header.
        while (in.dataPosition() < end) {
            int header = ParcelReader.readHeader(in);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = ParcelReader.readInt(in, header);
                    break;
                case 2:
                    timeMillis = ParcelReader.readLong(in, header);
                    break;
                case 4:
                    wakeLockName = ParcelReader.createString(in, header);
                    break;
                case 5:
                    wakeLockType = ParcelReader.readInt(in, header);
                    break;
                case 6:
                    callingPackages = ParcelReader.createStringList(in, header);
                    break;
                case 8:
                    elapsedRealtime = ParcelReader.readLong(in, header);
                    break;
                case 10:
                    secondaryWakeLockName = ParcelReader.createString(in, header);
                    break;
                case 11:
                    eventType = ParcelReader.readInt(in, header);
                    break;
                case 12:
                    eventKey = ParcelReader.createString(in, header);
                    break;
                case 13:
                    hostPackage = ParcelReader.createString(in, header);
                    break;
                case 14:
                    deviceState = ParcelReader.readInt(in, header);
                    break;
                case 15:
                    beginPowerPercentage = ParcelReader.readFloat(in, header);
                    break;
                case 16:
                    timeout = ParcelReader.readLong(in, header);
                    break;
                case 17:
                    codePackage = ParcelReader.createString(in, header);
                    break;
                case 18:
                    acquiredWithTimeout = ParcelReader.readBoolean(in, header);
                    break;
                // Unknown ids are skipped so parcels with extra fields still load.
                default:
                    ParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // Throws if the reader went past the declared end, marking a malformed parcel.
        ParcelReader.ensureAtEnd(in, end);
        return new WakeLockEvent(versionCode, timeMillis, eventType, wakeLockName, wakeLockType, callingPackages, eventKey, elapsedRealtime, deviceState, secondaryWakeLockName, hostPackage, beginPowerPercentage, timeout, codePackage, acquiredWithTimeout);
    }
}
