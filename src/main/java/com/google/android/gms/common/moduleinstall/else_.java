package com.google.android.gms.common.moduleinstall;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

/** Creates {@link ModuleInstallIntentResponse} instances from a parcel. */
public final class else_ implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelReader.validateObjectHeader(parcel);
    PendingIntent pendingIntent = null;
    while (parcel.dataPosition() < end) {
      int header = ParcelReader.readHeader(parcel);
      // Any id other than 1 is skipped; if id 1 is absent the intent stays null.
      if (ParcelReader.getFieldId(header) != 1) {
        ParcelReader.skipUnknownField(parcel, header);
      } else {
        pendingIntent = ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
      }
    }
    // This checks that reading stopped exactly at the object's recorded end.
    ParcelReader.ensureAtEnd(parcel, end);
    return new ModuleInstallIntentResponse(pendingIntent);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ModuleInstallIntentResponse[size];
  }
}
