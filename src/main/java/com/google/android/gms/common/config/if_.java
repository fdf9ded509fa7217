package com.google.android.gms.common.config;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Holds a Boolean default; its reader always ends by throwing, so a value only comes from an
 * override.
 */
final class if_ extends do_ {
  if_(String name, Boolean value) {
    super(name, value);
  }

  @Override
  protected final Object OooOO0O(String name) {
    Preconditions.checkNotNull(null);
    Boolean value = (Boolean) OooO00o_2;

    throw null;
  }
}
