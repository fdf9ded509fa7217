package com.google.android.gms.common.server.converter;

import android.os.Parcel;
import android.os.Parcelable;

import parcelutil.ParcelReader;

/** Reads {@link zac} entries from parcels; unknown fields are skipped. */
public final class for_ implements Parcelable.Creator<zac> {
  @Override
  public final zac createFromParcel(Parcel parcel) {
    int versionCode = 0;
    // Missing fields leave version 0, null name and value 0 in the resulting entry.
    String name = null;
    int value = 0;
    int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
    // Loops until the end offset from the header, taking fields in any order.
    while (parcel.dataPosition() < validateObjectHeader) {
      int readHeader = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(readHeader)) {
        case 1:
          versionCode = ParcelReader.readInt(parcel, readHeader);
          break;
        case 2:
          name = ParcelReader.readString(parcel, readHeader);
          break;
        case 3:
          value = ParcelReader.readInt(parcel, readHeader);
          break;
        default:
          // Unknown ids are skipped so added fields do not break this reader.
          ParcelReader.skipUnknownField(parcel, readHeader);
          break;
      }
    }
    ParcelReader.ensureAtEnd(parcel, validateObjectHeader);
    return new zac(versionCode, name, value);
  }

  @Override
  public final zac[] newArray(int size) {
    return new zac[size];
  }
}
