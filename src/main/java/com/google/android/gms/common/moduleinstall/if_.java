package com.google.android.gms.common.moduleinstall;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.moduleinstall.internal.finally_;

import annotation.NonNull;

/** Factory for module install clients. */
public final class if_ {
  /**
   * This class holds only static factory methods and is never instantiated.
   */
  private if_() {}

  /**
   * Returns a {@link for_} instance for checking and installing optional modules.
   */
  @NonNull
  public static for_ OooO00o(@NonNull Activity activity) {
    // Each call builds a new client; none is cached here.
    return new finally_(activity);
  }

  /**
   * Returns a {@link for_} instance for checking and installing optional modules.
   */
  @NonNull
  public static for_ OooO0O0(@NonNull Context context) {
    // Same as the Activity overload, but built from a Context.
    return new finally_(context);
  }
}
