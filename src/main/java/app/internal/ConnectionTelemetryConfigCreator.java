package app.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;

import app.parcel.ParcelFieldReader;

/**
 * Reads ConnectionTelemetryConfiguration from a field-tagged parcel; absent fields stay null,
 * false or 0.
 */
public final class ConnectionTelemetryConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        var parcel = source;
        var end = ParcelFieldReader.readObjectHeader(source);
        int[] injectionMethod = null;
        RootTelemetryConfiguration rootTelemetryConfiguration = null;
        var z = false;
        var z2 = false;
        var i = 0;
        int[] secondIntArray = null;
        while (parcel.dataPosition() < end) {
            var header = ParcelFieldReader.readHeader(source);
            switch (ParcelFieldReader.getFieldId(header)) {
                case 1:
                    // The nested configuration is read with its own creator, inside this object's
                    // bounds.
                    rootTelemetryConfiguration = ParcelFieldReader.readParcelable(source, header, RootTelemetryConfiguration.CREATOR);
                    continue;
                case 2:
                    z = ParcelFieldReader.readBoolean(source, header);
                    continue;
                case 3:
                    z2 = ParcelFieldReader.readBoolean(source, header);
                    continue;
                case 4:
                    injectionMethod = ParcelFieldReader.readIntArray(source, header);
                    continue;
                case 5:
                    i = ParcelFieldReader.readInt(source, header);
                    continue;
                case 6:
                    secondIntArray = ParcelFieldReader.readIntArray(source, header);
                    continue;
                default:
                    // Unknown field ids are skipped, so later additions do not break parsing.
                    ParcelFieldReader.skipUnknownField(source, header);
                    continue;
            }
        }
        // Throws if the data consumed does not end at the declared position.
        ParcelFieldReader.checkEndPosition(source, end);
        // Field 4 is passed fourth here even though it is read into the first local; keep the
        // argument order in step with the constructor.
        return new ConnectionTelemetryConfiguration(rootTelemetryConfiguration, z, z2, injectionMethod, i, secondIntArray);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ConnectionTelemetryConfiguration[i];
    }
}
