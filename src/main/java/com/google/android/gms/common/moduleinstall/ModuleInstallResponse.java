/*
 * Holds the result of an install request as a session id plus a flag saying whether the caller's
 * listener should be unregistered. writeToParcel sends both under ids 1 and 2, and this_ reads
 * them back. areModulesAlreadyInstalled is derived only from the id being 0.
 */
package com.google.android.gms.common.moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import annotation.NonNull;

import keep.Keep;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * ModuleInstallResponse contains information about an optional app modules install session.
 */
@SafeParcelable.Class(creator = "ModuleInstallResponseCreator")
public class ModuleInstallResponse extends AbstractSafeParcelable {

  @NonNull
  public static final Parcelable.Creator<ModuleInstallResponse> CREATOR = new this_();

  @SafeParcelable.Field(getter = "getSessionId", id = 1)
  private final int o000O0oo;

  /**
   * The default of false matches the one-argument constructor and the reader's initial value, so a
   * parcel without field 2 yields false.
   */
  @SafeParcelable.Field(getter = "getShouldUnregisterListener", id = 2, defaultValue = "false")
  private final boolean OooO0O0;

  @SafeParcelable.Constructor
  public ModuleInstallResponse(
      @SafeParcelable.Param(id = 1) int sessionId,
      @SafeParcelable.Param(id = 2) boolean shouldUnregisterListener) {
    this.o000O0oo = sessionId;
    this.OooO0O0 = shouldUnregisterListener;
  }

  /**
   * This constructor always sets the unregister flag to false.
   */
  @Keep
  public ModuleInstallResponse(int sessionId) {
    this(sessionId, /* shouldUnregisterListener= */ false);
  }

  /** Returns whether the session id is 0. */
  public boolean areModulesAlreadyInstalled() {
    // For example, id 0 gives true, while 5 or any negative id gives false.
    return o000O0oo == 0;
  }

  /** Session ID of the module install session. */
  public int getSessionId() {
    return o000O0oo;
  }

  /** Whether the listener needs to be unregistered. */
  public final boolean getShouldUnregisterListener() {
    return OooO0O0;
  }

  @Override
  public void writeToParcel(@NonNull Parcel dest, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeInt(dest, 1, getSessionId());
    // This reads the field directly rather than calling the final getter, but the value written is
    // the same.
    SafeParcelWriter.writeBoolean(dest, 2, OooO0O0);
    SafeParcelWriter.finishObjectHeader(dest, start);
  }
}
