package app.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;

import java.util.ArrayList;

import app.parcel.ParcelFieldReader;

/**
 * Reads TelemetryData; the list stays null when field 2 is absent.
 */
public final class TelemetryDataCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel source) {
    var parcel = source;
    var end = ParcelFieldReader.readObjectHeader(source);
    var i = 0;
    ArrayList list = null;
    while (parcel.dataPosition() < end) {
      var header = ParcelFieldReader.readHeader(source);
      switch (ParcelFieldReader.getFieldId(header)) {
        case 1:
          i = ParcelFieldReader.readInt(source, header);
          continue;
        case 2:
          list = ParcelFieldReader.readTypedList(source, header, MethodInvocation.CREATOR);
          continue;
        default:
          // Unknown field ids are skipped.
          ParcelFieldReader.skipUnknownField(source, header);
          continue;
      }
    }
    // Throws if reading overran the declared object end.
    ParcelFieldReader.checkEndPosition(source, end);
    return new TelemetryData(i, list);
  }

  @Override
  public final Object[] newArray(int i) {
    return new TelemetryData[i];
  }
}
