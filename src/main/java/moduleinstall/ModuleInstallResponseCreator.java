/*
 * Rebuilds a ModuleInstallResponse from a SafeParcel-encoded Parcel, reading field headers until
 * the object header's end position and skipping unknown ids. Here field 1 is the int and field 2
 * the boolean, the reverse of ModuleAvailabilityResponseCreator. newArray gives typed arrays for
 * Parcelable.Creator.
 */
package moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ModuleInstallResponseCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.readObjectHeader(parcel);
    // Absent fields leave 0 and false in the response.
    int stateCode = 0;
    boolean state = false;
    while (parcel.dataPosition() < end) {
      int f = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(f)) {
        case 0x1:
          stateCode = SafeParcelReader.readInt(parcel, f);
        break;
        case 2:
          state = SafeParcelReader.readBoolean(parcel, f);
        break;
        default:
          SafeParcelReader.skipUnknownField(parcel, f);
        break;
      }
    }
    SafeParcelReader.checkEndPosition(parcel, end);
    return new ModuleInstallResponse(stateCode, state);
  }

  @Override
  public final Object[] newArray(int i) {
    return new ModuleInstallResponse[i];
  }
}
