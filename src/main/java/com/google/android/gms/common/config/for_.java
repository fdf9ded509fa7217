/*
 * Passes a config name and a Long default to the GservicesValue constructor.
 */
package com.google.android.gms.common.config;

import com.google.android.gms.common.internal.Preconditions;

final class for_ extends GservicesValue {
  for_(String name, Long value) {
    super(name, value);
  }

  @Override
  protected final Object retrieve(String name) {
    Preconditions.checkNotNull(null);
    // The cast assumes the inherited default is a Long.
    Long value = (Long) mDefaultValue;

    throw null;
  }
}
