/*
 * Rebuilds a ModuleInstallIntentResponse from a Parcel that holds at most one meaningful field, id
 * 1.
 */
package com.google.android.gms.common.moduleinstall;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Creates {@link ModuleInstallIntentResponse} instances from a parcel. */
public final class else_ implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    PendingIntent pendingIntent = null;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      // An if is used instead of a switch because only one id is recognised, and every other id is
      // skipped.
      if (SafeParcelReader.getFieldId(header) != 1) {
        SafeParcelReader.skipUnknownField(parcel, header);
      } else {
        // If id 1 repeats, the last value read wins.
        pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
      }
    }
    // This checks that reading finished at the object's end offset.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new ModuleInstallIntentResponse(pendingIntent);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ModuleInstallIntentResponse[size];
  }
}
