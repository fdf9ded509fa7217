/*
 * Rebuilds a zaa from a parcel by walking the safe-parcel object. Field 1 supplies the version,
 * field 2 supplies a nested StringToIntConverter read through that class's CREATOR, and any other
 * field id is skipped. When field 2 is absent, the wrapper holds a null converter, and unwrap then
 * throws IllegalStateException.
 */
package com.google.android.gms.common.server.converter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads {@link zaa} instances from parcels; unknown fields are skipped. */
public final class do_ implements Parcelable.Creator<zaa> {
  @Override
  public final zaa createFromParcel(Parcel parcel) {
    int versionCode = 0;
    StringToIntConverter converter = null;
    // Returns the parcel position at which this object ends. The loop below keeps reading field
    // headers until it reaches that position.
    int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
    while (parcel.dataPosition() < validateObjectHeader) {
      int readHeader = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(readHeader)) {
        case 1:
          versionCode = SafeParcelReader.readInt(parcel, readHeader);
          break;
        case 2:
          converter = SafeParcelReader.readParcelable(parcel, readHeader, StringToIntConverter.CREATOR);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, readHeader);
          break;
      }
    }
    // Checks that reading stopped exactly at the recorded end, so a field that overran the
    // object's bounds is caught.
    SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
    return new zaa(versionCode, converter);
  }

  @Override
  public final zaa[] newArray(int size) {
    return new zaa[size];
  }
}
