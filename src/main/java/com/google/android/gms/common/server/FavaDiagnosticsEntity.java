/*
 * Holds a text label and an int value as a parcelable record. writeToParcel writes it as a
 * safe-parcel object with field 1 for the version, field 2 for the label and field 3 for the
 * value. The creator in the same package reads those ids back and passes them to the
 * three-argument constructor.
 */
package com.google.android.gms.common.server;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import keep.Keep;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import annotation.NonNull;

/** Parcelable diagnostic entry made of a label and an integer value. */
@SafeParcelable.Class(creator = "FavaDiagnosticsEntityCreator")
@Keep
public class FavaDiagnosticsEntity extends AbstractSafeParcelable implements ReflectedParcelable {

  /**
   * The Parcelable machinery uses this creator to rebuild instances, so it has to read the same
   * field ids that writeToParcel writes.
   */
  @NonNull
  @Keep
  public static final Parcelable.Creator<FavaDiagnosticsEntity> CREATOR =
      new com.google.android.gms.common.server.do_();

  /**
   * Written as field 1. The two-argument constructor sets it to 1, while the three-argument one
   * keeps whatever value the parcel carried.
   */
  @SafeParcelable.VersionField(id = 1)
  final int o000O0oo;

  @SafeParcelable.Field(id = 2)
  @NonNull
  public final String OooOO0O;

  @SafeParcelable.Field(id = 3)
  public final int o000O;

  /**
   * Constructor
   *
   * @param versionCode the versionCode
   * @param name the label
   * @param value the integer representation of the diagnostic
   */
  @SafeParcelable.Constructor
  public FavaDiagnosticsEntity(
      @SafeParcelable.Param(id = 1) int versionCode,
      @SafeParcelable.Param(id = 2) @NonNull String name,
      @SafeParcelable.Param(id = 3) int value) {
    this.o000O0oo = versionCode;
    this.OooOO0O = name;
    this.o000O = value;
  }

  /** Constructor that uses version 1. */
  @Keep
  public FavaDiagnosticsEntity(@NonNull String name, int value) {
    this.o000O0oo = 1;
    this.OooOO0O = name;
    this.o000O = value;
  }

  @Override
  public final void writeToParcel(@NonNull Parcel dest, int flags) {
    // The start offset is kept so that finishObjectHeader can go back and record the object's
    // total size. The reader relies on that size to know where the fields end.
    int start = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeInt(dest, 1, this.o000O0oo);
    // Passing false means a null label is left out of the parcel rather than written as a null, so
    // on reading the label stays null.
    SafeParcelWriter.writeString(dest, 2, this.OooOO0O, false);
    SafeParcelWriter.writeInt(dest, 3, this.o000O);
    SafeParcelWriter.finishObjectHeader(dest, start);
  }
}
