/*
 * Rebuilds a ModuleAvailabilityResponse from a SafeParcel-encoded Parcel. createFromParcel reads
 * the object header to find where the object ends, then reads field headers up to that point and
 * dispatches on each field id. newArray supplies typed arrays, as Parcelable.Creator requires.
 */
package moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ModuleAvailabilityResponseCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.readObjectHeader(parcel);
    // A field missing from the parcel leaves these defaults, false and 0, in the response.
    boolean state = false;
    int stateCode = 0;
    while (parcel.dataPosition() < end) {
      int f = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(f)) {
        case 0x1:
          state = SafeParcelReader.readBoolean(parcel, f);
        break;
        case 2:
          stateCode = SafeParcelReader.readInt(parcel, f);
        break;
        default:
          // Unknown ids are skipped, so newer fields don't break reading.
          SafeParcelReader.skipUnknownField(parcel, f);
        break;
      }
    }
    SafeParcelReader.checkEndPosition(parcel, end);
    return new ModuleAvailabilityResponse(state, stateCode);
  }

  @Override
  public final Object[] newArray(int i) {
    return new ModuleAvailabilityResponse[i];
  }
}
