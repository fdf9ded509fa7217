package com.google.android.gms.common.config;

import com.google.android.gms.common.internal.return_;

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
    return_.OooOO0o(null);
    Long value = (Long) OooO00o_2;

    throw null;
  }
}
