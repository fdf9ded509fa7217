/*
 * Passes a config name and a Float default to the GservicesValue constructor.
 */
package com.google.android.gms.common.config;

import com.google.android.gms.common.internal.Preconditions;

final class try_ extends GservicesValue {
  try_(String name, Float value) {
    super(name, value);
  }

  @Override
  protected final Object retrieve(String name) {
    Preconditions.checkNotNull(null);
    // The cast assumes the inherited default is a Float.
    Float value = (Float) mDefaultValue;

    throw null;
  }
}
