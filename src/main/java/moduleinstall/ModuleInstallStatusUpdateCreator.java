/*
 * Rebuilds a ModuleInstallStatusUpdate from a SafeParcel-encoded Parcel. It loops over field
 * headers until the end position taken from the object header, skips unknown ids, and checks that
 * reading ended exactly there. newArray supplies typed arrays for Parcelable.Creator.
 */
package moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ModuleInstallStatusUpdateCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.readObjectHeader(parcel);
    int sessionId = 0;
    int state = 0;
    // The byte counts are boxed Longs, so they stay null when fields 3 and 4 are absent. The int
    // fields instead default to 0.
    Long totalBytesToDownload = null;
    Long bytesDownloaded = null;
    int errorCode = 0;
    while (parcel.dataPosition() < end) {
      int f = SafeParcelReader.readHeader(parcel);
      // Field ids: 1 is sessionId, 2 is state, 3 is totalBytesToDownload, 4 is bytesDownloaded and
      // 5 is errorCode. They are passed to the constructor in that order.
      switch (SafeParcelReader.getFieldId(f)) {
        case 0x1:
          sessionId = SafeParcelReader.readInt(parcel, f);
        break;
        case 2:
          state = SafeParcelReader.readInt(parcel, f);
        break;
        case 3:
          totalBytesToDownload = SafeParcelReader.readLongObject(parcel, f);
        break;
        case 4:
          bytesDownloaded = SafeParcelReader.readLongObject(parcel, f);
        break;
        case 5:
          errorCode = SafeParcelReader.readInt(parcel, f);
        break;
        default:
          SafeParcelReader.skipUnknownField(parcel, f);
        break;
      }
    }
    SafeParcelReader.checkEndPosition(parcel, end);
    return new ModuleInstallStatusUpdate(sessionId, state, totalBytesToDownload, bytesDownloaded, errorCode);
  }

  @Override
  public final Object[] newArray(int i) {
    return new ModuleInstallStatusUpdate[i];
  }
}
