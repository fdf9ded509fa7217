package com.google.android.gms.common.moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

/** Creates {@link ModuleInstallResponse} instances from a parcel. */
public final class this_ implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelReader.validateObjectHeader(parcel);
    // Missing fields read back as 0 and false, which matches the constructor's defaults.
    int sessionId = 0;
    boolean shouldUnregisterListener = false;
    while (parcel.dataPosition() < end) {
      int header = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(header)) {
        case 1:
          sessionId = ParcelReader.readInt(parcel, header);
          break;
        case 2:
          shouldUnregisterListener = ParcelReader.readBoolean(parcel, header);
          break;
        default:
          // Unknown ids are skipped so that parcels with extra fields still read.
          ParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // This checks that reading stopped exactly at the object's recorded end.
    ParcelReader.ensureAtEnd(parcel, end);
    return new ModuleInstallResponse(sessionId, shouldUnregisterListener);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ModuleInstallResponse[size];
  }
}
