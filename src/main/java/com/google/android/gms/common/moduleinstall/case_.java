/*
 * Rebuilds a ModuleAvailabilityResponse from a Parcel, matching field ids 1 and 2 to the flag and
 * the status.
 */
package com.google.android.gms.common.moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Creates {@link ModuleAvailabilityResponse} instances from a parcel. */
public final class case_ implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // These are the values used for a field that is missing from the parcel: false and 0.
    boolean areModulesAvailable = false;
    int availabilityStatus = 0;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          areModulesAvailable = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 2:
          availabilityStatus = SafeParcelReader.readInt(parcel, header);
          break;
        default:
          // Unrecognised ids are skipped so the remaining fields still parse.
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // This fails if the loop overran the object's end offset.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new ModuleAvailabilityResponse(areModulesAvailable, availabilityStatus);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ModuleAvailabilityResponse[size];
  }
}
