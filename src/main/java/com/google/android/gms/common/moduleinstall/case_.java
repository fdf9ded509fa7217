package com.google.android.gms.common.moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

/** Creates {@link ModuleAvailabilityResponse} instances from a parcel. */
public final class case_ implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelReader.validateObjectHeader(parcel);
    // Missing fields read back as false and 0.
    boolean areModulesAvailable = false;
    int availabilityStatus = 0;
    while (parcel.dataPosition() < end) {
      int header = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(header)) {
        case 1:
          areModulesAvailable = ParcelReader.readBoolean(parcel, header);
          break;
        case 2:
          availabilityStatus = ParcelReader.readInt(parcel, header);
          break;
        default:
          // Unknown ids are skipped so that parcels with extra fields still read.
          ParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // This checks that reading stopped exactly at the object's recorded end.
    ParcelReader.ensureAtEnd(parcel, end);
    return new ModuleAvailabilityResponse(areModulesAvailable, availabilityStatus);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ModuleAvailabilityResponse[size];
  }
}
