/*
 * Reads a ConnectionResult from a safe-parcel encoded Parcel. It reads each field header up to the
 * object's end offset, picks the value by field id, and builds the result from whichever fields
 * appeared.
 */
package com.google.android.gms.common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class abstract_ implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // Fields absent from the parcel keep these defaults: 0 for both codes and null for the intent
    // and message.
    int statusCode = 0;
    PendingIntent pendingIntent = null;
    String errorMessage = null;
    int errorCode = 0;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      int fieldId = SafeParcelReader.getFieldId(header);
      switch (fieldId) {
        case 1:
          statusCode = SafeParcelReader.readInt(parcel, header);
          break;
        case 2:
          errorCode = SafeParcelReader.readInt(parcel, header);
          break;
        case 3:
          pendingIntent =
              SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
          break;
        case 4:
          errorMessage = SafeParcelReader.createString(parcel, header);
          break;
        default:
          // Unknown field ids are skipped, so a parcel carrying extra fields still reads.
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Checks that the reads stopped exactly at the object's end offset.
    SafeParcelReader.ensureAtEnd(parcel, end);
    // Field 1 becomes the first constructor argument and field 2 the second.
    return new ConnectionResult(statusCode, errorCode, pendingIntent, errorMessage);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ConnectionResult[size];
  }
}
