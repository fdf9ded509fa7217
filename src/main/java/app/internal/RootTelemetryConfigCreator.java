package app.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

import app.parcel.ParcelFieldReader;

/**
 * Reads RootTelemetryConfiguration from a field-tagged parcel; fields may come in any order.
 */
public final class RootTelemetryConfigCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel source) {
    var parcel = source;
    var end = ParcelFieldReader.readObjectHeader(source);
    // Fields absent from the parcel keep these defaults of zero or false.
    var version = 0;
    var value5 = 0;
    var flag2 = false;
    var flag3 = false;
    var value4 = 0;
    while (parcel.dataPosition() < end) {
      var header = ParcelFieldReader.readHeader(source);
      switch (ParcelFieldReader.getFieldId(header)) {
        case 1:
          version = ParcelFieldReader.readInt(source, header);
          continue;
        case 2:
          flag2 = ParcelFieldReader.readBoolean(source, header);
          continue;
        case 3:
          flag3 = ParcelFieldReader.readBoolean(source, header);
          continue;
        case 4:
          value4 = ParcelFieldReader.readInt(source, header);
          continue;
        case 5:
          value5 = ParcelFieldReader.readInt(source, header);
          continue;
        default:
          // Unknown field ids are skipped, so newer writers stay readable.
          ParcelFieldReader.skipUnknownField(source, header);
          continue;
      }
    }
    // Throws if reading overran the declared object end.
    ParcelFieldReader.checkEndPosition(source, end);
    // The constructor order differs from the field id order: field 5 is passed last.
    return new RootTelemetryConfiguration(version, flag2, flag3, value4, value5);
  }

  @Override
  public final Object[] newArray(int i) {
    return new RootTelemetryConfiguration[i];
  }
}
