/*
 * Carries one string-to-int pair of a StringToIntConverter across a parcel.
 * StringToIntConverter.writeToParcel creates one entry per map key through the two-argument
 * constructor. The for_ creator reads the entries back through the three-argument constructor, and
 * the converter then replays them through add. Field ids 1, 2 and 3 hold the version, name and
 * value.
 */
package com.google.android.gms.common.server.converter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** A single string-to-int entry of a {@link StringToIntConverter}, used for parcelling. */
@SafeParcelable.Class(creator = "StringToIntConverterEntryCreator")
public final class zac extends AbstractSafeParcelable {

  public static final Parcelable.Creator<zac> CREATOR =
      new com.google.android.gms.common.server.converter.for_();

  @SafeParcelable.VersionField(id = 1)
  final int o000O0oo;

  @SafeParcelable.Field(id = 2)
  final String OooOO0O;

  @SafeParcelable.Field(id = 3)
  final int o000O;

  @SafeParcelable.Constructor
  zac(
      @SafeParcelable.Param(id = 1) int versionCode,
      @SafeParcelable.Param(id = 2) String name,
      @SafeParcelable.Param(id = 3) int value) {
    this.o000O0oo = versionCode;
    this.OooOO0O = name;
    this.o000O = value;
  }

  /**
   * Called when a converter is flattened for parcelling, and it sets the version to 1.
   */
  zac(String name, int value) {
    this.o000O0oo = 1;
    this.OooOO0O = name;
    this.o000O = value;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The header start is kept so finishObjectHeader can record the size that for_ uses to bound
    // its read loop.
    int start = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeInt(dest, 1, o000O0oo);
    // Passing false means a null name is not written, so for_ reads the name back as null.
    SafeParcelWriter.writeString(dest, 2, OooOO0O, false);
    SafeParcelWriter.writeInt(dest, 3, o000O);
    SafeParcelWriter.finishObjectHeader(dest, start);
  }
}
