/*
 * Rebuilds a ModuleInstallResponse from a Parcel, reading the session id and the unregister flag
 * by field id.
 */
package com.google.android.gms.common.moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Creates {@link ModuleInstallResponse} instances from a parcel. */
public final class this_ implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int sessionId = 0;
    // The false default matches the field's declared defaultValue when id 2 is absent.
    boolean shouldUnregisterListener = false;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          sessionId = SafeParcelReader.readInt(parcel, header);
          break;
        case 2:
          shouldUnregisterListener = SafeParcelReader.readBoolean(parcel, header);
          break;
        default:
          // Unknown ids are skipped by their length so later fields are still found.
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    // The two-argument constructor is used so that the parceled flag is kept rather than reset to
    // false.
    return new ModuleInstallResponse(sessionId, shouldUnregisterListener);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ModuleInstallResponse[size];
  }
}
