/*
 * Reads a StringToIntConverter from a parcel. Field 1 supplies the version and field 2 supplies
 * the entry list, which is read as a typed list of zac entries through zac's creator. Other ids
 * are skipped, and the results go to the package-private constructor, which replays the entries
 * into both lookup maps.
 */
package com.google.android.gms.common.server.converter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads {@link StringToIntConverter} instances from parcels; unknown fields are skipped. */
public final class if_ implements Parcelable.Creator<StringToIntConverter> {
  @Override
  public final StringToIntConverter createFromParcel(Parcel parcel) {
    int versionCode = 0;
    ArrayList entries = null;
    int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
    while (parcel.dataPosition() < validateObjectHeader) {
      int readHeader = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(readHeader)) {
        case 1:
          versionCode = SafeParcelReader.readInt(parcel, readHeader);
          break;
        case 2:
          // Each element is read by the zac creator, so every entry carries its own version, name
          // and value.
          entries = SafeParcelReader.readTypedList(parcel, readHeader, zac.CREATOR);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, readHeader);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
    // If field 2 was absent, entries is still null here, and the constructor calls size() on it.
    return new StringToIntConverter(versionCode, entries);
  }

  @Override
  public final StringToIntConverter[] newArray(int size) {
    return new StringToIntConverter[size];
  }
}
