package com.google.android.gms.common;

import android.os.Parcel;

import annotation.NonNull;
import annotation.Nullable;
import com.google.android.gms.common.internal.Objects;
import app.accountpicker.FeatureCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import sdk.KeepForSdk;

@SafeParcelable.Class(creator = "FeatureCreator")
@KeepForSdk
public class Feature extends AbstractSafeParcelable {
  @NonNull public static final android.os.Parcelable.Creator<Feature> CREATOR =
      new FeatureCreator();

  /**
   * The name of this feature.
   */
  @SafeParcelable.Field(id = 1, getter = "getName")
  private final String OooOO0O;

  /**
   * Old int version, read by {@link #getVersion()} when the long version is -1.
   */
  @Deprecated
  @SafeParcelable.Field(id = 2, getter = "getOldVersion")
  private final int o000O0oo;

  /**
   * The version of this feature. Defaults to -1, in which case {@link #getVersion()} falls back to
   * the old int version.
   */
  @SafeParcelable.Field(id = 3, defaultValue = "-1", getter = "getVersion")
  private final long OooO00o;

  /**
   * @param name name of this feature
   * @param version version of this feature
   */
  @KeepForSdk
  public Feature(@NonNull String name, long version) {
    this.OooOO0O = name;
    this.OooO00o = version;
    o000O0oo = -1;
  }

  @SafeParcelable.Constructor
  public Feature(
      @SafeParcelable.Param(id = 1) @NonNull String name,
      @SafeParcelable.Param(id = 2) int oldVersion,
      @SafeParcelable.Param(id = 3) long version) {
    this.OooOO0O = name;
    this.o000O0oo = oldVersion;
    this.OooO00o = version;
  }

  /**
   * Returns the name of this feature.
   */
  @NonNull
  @KeepForSdk
  public String getName() {
    return OooOO0O;
  }

  /**
   * @return the version of this feature.
   */
  @KeepForSdk
  public long getVersion() {
    return OooO00o == -1 ? o000O0oo : OooO00o;
  }

  @Override
  public final boolean equals(@Nullable Object obj) {
    if (obj instanceof Feature) {
      Feature that = (Feature) obj;
      return (((getName() != null) && getName().equals(that.getName()))
              || ((getName() == null) && (that.getName() == null)))
          && getVersion() == that.getVersion();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return Objects.hashCode(getName(), getVersion());
  }

  @Override
  @NonNull
  public final String toString() {
    Objects.ToStringHelper helper = Objects.toStringHelper(this);
    helper.add("name", getName());
    helper.add("version", getVersion());
    return helper.toString();
  }

  @Override
  public final void writeToParcel(@NonNull Parcel out, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(out);
    SafeParcelWriter.writeString(out, 1, getName(), false);
    SafeParcelWriter.writeInt(out, 2, o000O0oo);
    SafeParcelWriter.writeLong(out, 3, getVersion());
    SafeParcelWriter.finishObjectHeader(out, start);
  }
}
