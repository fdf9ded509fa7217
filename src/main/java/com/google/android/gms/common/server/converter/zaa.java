/*
 * Wraps a field converter so it can travel in a parcel as field 2. wrap accepts only a
 * StringToIntConverter and throws IllegalArgumentException for any other converter. unwrap returns
 * the held converter, or throws IllegalStateException when none is held, which can happen after
 * reading a parcel that lacks field 2. The do_ creator rebuilds instances through the
 * package-private constructor.
 */
package com.google.android.gms.common.server.converter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.server.response.FastJsonResponse;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Parcelable wrapper around a field converter. Only {@link StringToIntConverter} can be wrapped.
 */
@SafeParcelable.Class(creator = "ConverterWrapperCreator")
public final class zaa extends AbstractSafeParcelable {

  public static final Parcelable.Creator<zaa> CREATOR =
      new com.google.android.gms.common.server.converter.do_();

  @SafeParcelable.VersionField(id = 1)
  final int o000O0oo;

  @SafeParcelable.Field(getter = "getStringToIntConverter", id = 2)
  private final StringToIntConverter OooO00o;

  /**
   * Used only by wrap, and it fixes the version at 1.
   */
  private zaa(StringToIntConverter converter) {
    this.o000O0oo = 1;
    this.OooO00o = converter;
  }

  @SafeParcelable.Constructor
  zaa(@SafeParcelable.Param(id = 1) int versionCode, @SafeParcelable.Param(id = 2) StringToIntConverter converter) {
    this.o000O0oo = versionCode;
    this.OooO00o = converter;
  }

  /**
   * The instanceof check limits wrapping to StringToIntConverter, so a null argument also ends in
   * IllegalArgumentException.
   */
  public static zaa wrap(FastJsonResponse.do_ fieldConverter) {
    if (fieldConverter instanceof StringToIntConverter) {
      return new zaa((StringToIntConverter) fieldConverter);
    }
    throw new IllegalArgumentException("Unsupported safe parcelable field converter class.");
  }

  /**
   * The return type is the generic converter interface, so callers receive the
   * StringToIntConverter without seeing its concrete class.
   */
  public final FastJsonResponse.do_ unwrap() {
    if (this.OooO00o != null) {
      return this.OooO00o;
    }
    throw new IllegalStateException("There was no converter wrapped in this ConverterWrapper.");
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeInt(dest, 1, o000O0oo);
    // Passing false leaves out a null converter, and the reader then rebuilds the wrapper with a
    // null converter.
    SafeParcelWriter.writeParcelable(dest, 2, OooO00o, flags, false);
    SafeParcelWriter.finishObjectHeader(dest, start);
  }
}
