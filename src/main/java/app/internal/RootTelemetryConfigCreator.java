/*
 * Decodes a RootTelemetryConfiguration from a safe-parcel encoded parcel, reading tagged fields
 * until the object's end offset and leaving absent fields at 0 or false.
 */
package app.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RootTelemetryConfigCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel source) {
    var parcel = source;
    var end = SafeParcelReader.readObjectHeader(source);
    var version = 0;
    var value5 = 0;
    var flag2 = false;
    var flag3 = false;
    var value4 = 0;
    // Field ids 1 to 5 fill the version, two flags and two ints; unknown ids are skipped by their
    // size.
    while (parcel.dataPosition() < end) {
      var header = SafeParcelReader.readHeader(source);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          version = SafeParcelReader.readInt(source, header);
          continue;
        case 2:
          flag2 = SafeParcelReader.readBoolean(source, header);
          continue;
        case 3:
          flag3 = SafeParcelReader.readBoolean(source, header);
          continue;
        case 4:
          value4 = SafeParcelReader.readInt(source, header);
          continue;
        case 5:
          value5 = SafeParcelReader.readInt(source, header);
          continue;
        default:
          SafeParcelReader.skipUnknownField(source, header);
          continue;
      }
    }
    // Throws if the cursor does not stop exactly at the end offset.
    SafeParcelReader.checkEndPosition(source, end);
    // Arguments follow field-id order; for example, fields 1=2 and 5=7 give version 2, both flags
    // false, value4 0 and value5 7.
    return new RootTelemetryConfiguration(version, flag2, flag3, value4, value5);
  }

  @Override
  public final Object[] newArray(int i) {
    return new RootTelemetryConfiguration[i];
  }
}
