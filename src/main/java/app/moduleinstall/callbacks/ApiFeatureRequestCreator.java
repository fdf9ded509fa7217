/*
 * Rebuilds an ApiFeatureRequest from a parcel in the SafeParcel layout. An object header gives the
 * end position, and tagged fields follow that are read in any order until that end is reached.
 */
package app.moduleinstall.callbacks;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ApiFeatureRequestCreator implements Parcelable.Creator {

  public ApiFeatureRequestCreator() {}

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.readObjectHeader(parcel);
    // Fields absent from the parcel keep these defaults: a null list, null strings and isUrgent
    // false.
    ArrayList apiFeatures = null;
    String callingPackage = null;
    boolean isUrgent = false;
    String featureRequestSessionId = null;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          apiFeatures = SafeParcelReader.readTypedList(parcel, header, Feature.CREATOR);
          break;
        case 2:
          isUrgent = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 3:
          featureRequestSessionId = SafeParcelReader.readString(parcel, header);
          break;
        case 4:
          callingPackage = SafeParcelReader.readString(parcel, header);
          break;
        default:
          // Unknown field ids are skipped by their encoded length, so a parcel carrying extra
          // fields still reads.
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Throws if the loop did not stop exactly at end, which catches a field that ran past the
    // object.
    SafeParcelReader.checkEndPosition(parcel, end);
    // Argument order differs from field id order: field 4, the calling package, goes last, after
    // the id-3 session string.
    return new ApiFeatureRequest(apiFeatures, isUrgent, featureRequestSessionId, callingPackage);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ApiFeatureRequest[size];
  }
}
