/*
 * Passes a config name and an Integer default to the GservicesValue constructor.
 */
package com.google.android.gms.common.config;

import com.google.android.gms.common.internal.Preconditions;

final class new_ extends GservicesValue {
  new_(String name, Integer value) {
    super(name, value);
  }

  @Override
  protected final Object retrieve(String name) {
    Preconditions.checkNotNull(null);
    // The cast assumes the inherited default is an Integer.
    Integer value = (Integer) mDefaultValue;

    throw null;
  }
}
