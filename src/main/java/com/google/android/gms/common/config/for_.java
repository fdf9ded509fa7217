package com.google.android.gms.common.config;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Holds a Long default; its reader always ends by throwing, so a value only comes from an
 * override.
 */
final class for_ extends do_ {
  for_(String name, Long value) {
    super(name, value);
  }

  @Override
  protected final Object OooOO0O(String name) {
    Preconditions.checkNotNull(null);
    Long value = (Long) OooO00o_2;

    throw null;
  }
}
