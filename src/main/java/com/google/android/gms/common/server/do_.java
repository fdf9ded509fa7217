/*
 * Reads a FavaDiagnosticsEntity from a parcel by walking its safe-parcel object. Field 1 supplies
 * the version, field 2 the label and field 3 the value, and unknown field ids are skipped so that
 * extra fields are tolerated. Missing fields keep their defaults of 0, null and 0. The class is
 * exposed as FavaDiagnosticsEntity.CREATOR.
 */
package com.google.android.gms.common.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads {@link FavaDiagnosticsEntity} instances from parcels; unknown fields are skipped. */
public final class do_
    implements Parcelable.Creator<FavaDiagnosticsEntity> {
  @Override
  public final FavaDiagnosticsEntity createFromParcel(Parcel parcel) {
    int versionCode = 0;
    String name = null;
    int value = 0;
    // The returned end position bounds the loop, so the fields may arrive in any order.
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
    // The three-argument constructor keeps the version as read, so a parcel without field 1 yields
    // version 0 rather than 1.
    return new FavaDiagnosticsEntity(versionCode, name, value);
  }

  @Override
  public final FavaDiagnosticsEntity[] newArray(int size) {
    return new FavaDiagnosticsEntity[size];
  }
}
