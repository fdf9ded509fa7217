/*
 * Turns a certificate-query parcel into a zzs: each tagged field is read by id into a local, and
 * the four values go to zzs's constructor once the object's end is reached.
 */
package com.google.android.gms.common;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads zzs (the certificate query) from its field-tagged parcel; absent fields stay null or false. */
public final class GoogleCertificatesQueryCreator implements Parcelable.Creator<zzs> {
  @Override
  public final zzs createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String callingPackage = null;
    IBinder certificateBinder = null;
    // Both flags start false, so a parcel that omits id 3 or 4 yields a query with that flag off.
    boolean allowTestKeys = false;
    boolean ignoreTestKeysOverride = false;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          callingPackage = SafeParcelReader.createString(parcel, header);
          break;
        case 2:
          certificateBinder = SafeParcelReader.readIBinder(parcel, header);
          break;
        case 3:
          allowTestKeys = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 4:
          ignoreTestKeysOverride = SafeParcelReader.readBoolean(parcel, header);
          break;
        // An id other than 1 to 4 is skipped by its size and leaves the locals unchanged.
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new zzs(callingPackage, certificateBinder, allowTestKeys, ignoreTestKeysOverride);
  }

  /**
   * Used by Parcel to size typed arrays of zzs; the elements start null.
   */
  @Override
  public final zzs[] newArray(int size) {
    return new zzs[size];
  }
}
