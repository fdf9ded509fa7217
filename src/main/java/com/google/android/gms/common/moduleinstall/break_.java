/*
 * Rebuilds a ModuleInstallStatusUpdate from a Parcel by reading tagged fields until the end offset
 * given by the object header. The collected values are passed to the constructor, which derives
 * progress info from the two byte counts.
 */
package com.google.android.gms.common.moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Creates {@link ModuleInstallStatusUpdate} instances from a parcel. */
public final class break_ implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Defaults apply when a field is absent: 0 for the ints and null for the byte counts. A
    // missing field 3 or 4 therefore leaves progress info null.
    int sessionId = 0;
    int installState = 0;
    Long bytesDownloaded = null;
    Long totalBytesToDownload = null;
    int errorCode = 0;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      // Fields may arrive in any order because the switch keys on the id, not the position.
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          sessionId = SafeParcelReader.readInt(parcel, header);
          break;
        case 2:
          installState = SafeParcelReader.readInt(parcel, header);
          break;
        case 3:
          bytesDownloaded = SafeParcelReader.readLongObject(parcel, header);
          break;
        case 4:
          totalBytesToDownload = SafeParcelReader.readLongObject(parcel, header);
          break;
        case 5:
          errorCode = SafeParcelReader.readInt(parcel, header);
          break;
        default:
          // Unknown ids are skipped by their encoded length, so extra fields do not derail the
          // loop.
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // This throws if reading did not stop exactly at the end offset taken from the header.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new ModuleInstallStatusUpdate(
        sessionId, installState, bytesDownloaded, totalBytesToDownload, errorCode);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ModuleInstallStatusUpdate[size];
  }
}
