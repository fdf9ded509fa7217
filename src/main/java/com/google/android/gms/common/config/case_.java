/*
 * Passes a config name and a String default to the GservicesValue constructor.
 */
package com.google.android.gms.common.config;

import com.google.android.gms.common.internal.Preconditions;

final class case_ extends GservicesValue {
  case_(String name, String value) {
    super(name, value);
  }

  @Override
  protected final Object retrieve(String name) {
    Preconditions.checkNotNull(null);
    // The cast assumes the inherited default is a String.
    String value = (String) mDefaultValue;

    throw null;
  }
}
