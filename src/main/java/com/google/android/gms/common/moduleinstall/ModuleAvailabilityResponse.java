/*
 * Carries a module availability answer across a Parcel as a boolean flag and an int status.
 * writeToParcel stores them under field ids 1 and 2, and the case_ creator reads the same ids back
 * into the constructor. The two values are stored independently, and nothing here checks that the
 * status agrees with the flag.
 */
package com.google.android.gms.common.moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import annotation.NonNull;

import keep.Keep;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * ModuleAvailabilityResponse contains an availability status of optional app modules.
 */
@SafeParcelable.Class(creator = "ModuleAvailabilityResponseCreator")
public class ModuleAvailabilityResponse extends AbstractSafeParcelable {

  /**
   * Parceling in is delegated to case_, so any change to a field id or type here must be matched
   * in its read loop.
   */
  @NonNull
  public static final Parcelable.Creator<ModuleAvailabilityResponse> CREATOR =
      new com.google.android.gms.common.moduleinstall.case_();
  @SafeParcelable.Field(getter = "areModulesAvailable", id = 1)
  private final boolean OooO0O0;
  @SafeParcelable.Field(getter = "getAvailabilityStatus", id = 2)
  private final int o000O0oo;

  /**
   * The Param ids must match the Field ids so the generated mapping passes each parceled value to
   * the right argument.
   */
  @SafeParcelable.Constructor
  @Keep
  public ModuleAvailabilityResponse(
      @SafeParcelable.Param(id = 1) boolean areModulesAvailable,
      @SafeParcelable.Param(id = 2) int availabilityStatus) {
    this.OooO0O0 = areModulesAvailable;
    this.o000O0oo = availabilityStatus;
  }

  /** Indicates whether the requested modules are available for use. */
  public boolean areModulesAvailable() {
    return OooO0O0;
  }

  /** Current availability status of the app modules. */
  @ModuleAvailabilityResponse.do_
  public int getAvailabilityStatus() {
    return o000O0oo;
  }

  /** Possible availability status values. */
  @Retention(RetentionPolicy.CLASS)
  public @interface do_ {

    /**
     * CLASS retention keeps these constants in the class file but not at runtime, so they only
     * guide static checks of getAvailabilityStatus.
     */
    int OoooOo0 = 0;

    int OoooOoO = 1;

    int OoooOoo = 2;
  }

  @Override
  public void writeToParcel(@NonNull Parcel dest, int flags) {
    // finishObjectHeader must receive this start position so it can fill in the object length that
    // the reader's validateObjectHeader uses to bound its loop.
    int start = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeBoolean(dest, 1, areModulesAvailable());
    SafeParcelWriter.writeInt(dest, 2, getAvailabilityStatus());
    SafeParcelWriter.finishObjectHeader(dest, start);
  }
}
