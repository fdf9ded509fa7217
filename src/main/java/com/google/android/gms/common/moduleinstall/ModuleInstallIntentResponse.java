/*
 * Wraps one nullable PendingIntent so it can cross a Parcel as field id 1. writeToParcel writes
 * the intent, and the else_ creator reads it back into the single-argument constructor.
 */
package com.google.android.gms.common.moduleinstall;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import annotation.Nullable2;
import annotation.NonNull;

import keep.Keep;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * ModuleInstallIntentResponse contains a pending intent that can be used to request installation
 * of modules.
 */
@SafeParcelable.Class(creator = "ModuleInstallIntentResponseCreator")
public class ModuleInstallIntentResponse extends AbstractSafeParcelable {

  /**
   * Reading is delegated to else_, which rebuilds the PendingIntent through PendingIntent.CREATOR.
   */
  @NonNull
  public static final Parcelable.Creator<ModuleInstallIntentResponse> CREATOR =
      new com.google.android.gms.common.moduleinstall.else_();
  @SafeParcelable.Field(getter = "getPendingIntent", id = 1)
  @Nullable2
  private final PendingIntent OooO00o;

  @SafeParcelable.Constructor
  @Keep
  public ModuleInstallIntentResponse(@SafeParcelable.Param(id = 1) @Nullable2 PendingIntent pendingIntent) {
    this.OooO00o = pendingIntent;
  }

  /** Pending intent for the module install, or null. */
  @Nullable2
  public PendingIntent getPendingIntent() {
    return OooO00o;
  }

  @Override
  public void writeToParcel(@NonNull Parcel dest, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(dest);
    // Because the last argument is false, a null intent writes no field at all, and the reader
    // then keeps its null default.
    SafeParcelWriter.writeParcelable(dest, 1, getPendingIntent(), flags, false);
    SafeParcelWriter.finishObjectHeader(dest, start);
  }
}
