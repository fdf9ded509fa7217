/*
 * Rebuilds a ConnectionTelemetryConfiguration from a safe-parcel encoded parcel by reading tagged
 * fields until the object's end offset. Fields may arrive in any order and any may be missing;
 * missing ones keep their defaults of null, false or 0.
 */
package app.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConnectionTelemetryConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        var parcel = source;
        var end = SafeParcelReader.readObjectHeader(source);
        int[] injectionMethod = null;
        RootTelemetryConfiguration rootTelemetryConfiguration = null;
        var z = false;
        var z2 = false;
        var i = 0;
        int[] secondIntArray = null;
        // Each header carries a field id; ids 1 to 6 map in order onto the six constructor
        // arguments.
        while (parcel.dataPosition() < end) {
            var header = SafeParcelReader.readHeader(source);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    rootTelemetryConfiguration = SafeParcelReader.readParcelable(source, header, RootTelemetryConfiguration.CREATOR);
                    continue;
                case 2:
                    z = SafeParcelReader.readBoolean(source, header);
                    continue;
                case 3:
                    z2 = SafeParcelReader.readBoolean(source, header);
                    continue;
                case 4:
                    injectionMethod = SafeParcelReader.readIntArray(source, header);
                    continue;
                case 5:
                    i = SafeParcelReader.readInt(source, header);
                    continue;
                case 6:
                    secondIntArray = SafeParcelReader.readIntArray(source, header);
                    continue;
                default:
                    // Unknown ids are skipped by their size, so a parcel with extra fields still
                    // decodes.
                    SafeParcelReader.skipUnknownField(source, header);
                    continue;
            }
        }
        // Throws if the cursor did not land exactly on the end offset, as with a truncated or
        // overrun object.
        SafeParcelReader.checkEndPosition(source, end);
        // Example: a parcel carrying only field 5 with value 3 yields a null root config, both
        // flags false, both arrays null and 3.
        return new ConnectionTelemetryConfiguration(rootTelemetryConfiguration, z, z2, injectionMethod, i, secondIntArray);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ConnectionTelemetryConfiguration[i];
    }
}
