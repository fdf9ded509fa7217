/*
 * Reads one zac entry from a parcel. It dispatches on field id to collect the version (1), name
 * (2) and value (3), and skips unknown ids. Fields that are missing keep their defaults of 0, null
 * and 0. StringToIntConverter's creator uses this to read each entry of its typed list.
 */
package com.google.android.gms.common.server.converter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads {@link zac} entries from parcels; unknown fields are skipped. */
public final class for_ implements Parcelable.Creator<zac> {
  @Override
  public final zac createFromParcel(Parcel parcel) {
    int versionCode = 0;
    String name = null;
    int value = 0;
    // The object's end position bounds the loop, so the order of fields in the parcel does not
    // matter.
    int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
    while (parcel.dataPosition() < validateObjectHeader) {
      int readHeader = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(readHeader)) {
        case 1:
          versionCode = SafeParcelReader.readInt(parcel, readHeader);
          break;
        case 2:
          name = SafeParcelReader.readString(parcel, readHeader);
          break;
        case 3:
          value = SafeParcelReader.readInt(parcel, readHeader);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, readHeader);
          break;
      }
    }
    // Fails if the reading position does not land exactly on the object's end.
    SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
    return new zac(versionCode, name, value);
  }

  @Override
  public final zac[] newArray(int size) {
    return new zac[size];
  }
}
