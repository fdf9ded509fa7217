/*
 * Rebuilds TelemetryData from a safe-parcel encoded parcel: field 1 is an int, field 2 a list of
 * MethodInvocation objects, and unknown fields are skipped.
 */
package app.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TelemetryDataCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel source) {
    var parcel = source;
    var end = SafeParcelReader.readObjectHeader(source);
    var i = 0;
    // Stays null if field 2 is absent, so TelemetryData may receive a null list.
    ArrayList list = null;
    while (parcel.dataPosition() < end) {
      var header = SafeParcelReader.readHeader(source);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          i = SafeParcelReader.readInt(source, header);
          continue;
        case 2:
          list = SafeParcelReader.readTypedList(source, header, MethodInvocation.CREATOR);
          continue;
        default:
          SafeParcelReader.skipUnknownField(source, header);
          continue;
      }
    }
    // Throws if reading did not stop exactly at the object's end offset.
    SafeParcelReader.checkEndPosition(source, end);
    return new TelemetryData(i, list);
  }

  @Override
  public final Object[] newArray(int i) {
    return new TelemetryData[i];
  }
}
