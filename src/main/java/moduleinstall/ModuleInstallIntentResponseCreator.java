/*
 * Rebuilds a ModuleInstallIntentResponse from a SafeParcel-encoded Parcel, reading field headers
 * until the end position given by the object header. newArray supplies typed arrays for the
 * Parcelable.Creator contract.
 */
package moduleinstall;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ModuleInstallIntentResponseCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.readObjectHeader(parcel);
    // Stays null when field 1 is absent, so the response can carry a null PendingIntent.
    PendingIntent pendingIntent = null;
    while (parcel.dataPosition() < end) {
      int f = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(f)) {
        case 0x1:
          // The nested value is decoded by PendingIntent.CREATOR.
          pendingIntent = SafeParcelReader.readParcelable(parcel, f, PendingIntent.CREATOR);
        break;
        default:
          SafeParcelReader.skipUnknownField(parcel, f);
        break;
      }
    }
    // Confirms that reading stopped exactly at the object's end.
    SafeParcelReader.checkEndPosition(parcel, end);
    return new ModuleInstallIntentResponse(pendingIntent);
  }

  @Override
  public final Object[] newArray(int i) {
    return new ModuleInstallIntentResponse[i];
  }
}
