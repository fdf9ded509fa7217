/*
 * Passes a config name and a Boolean default to the GservicesValue constructor.
 */
package com.google.android.gms.common.config;

import com.google.android.gms.common.internal.Preconditions;

final class if_ extends GservicesValue {
  if_(String name, Boolean value) {
    super(name, value);
  }

  @Override
  protected final Object retrieve(String name) {
    Preconditions.checkNotNull(null);
    // The cast assumes the inherited default is a Boolean.
    Boolean value = (Boolean) mDefaultValue;

    throw null;
  }
}
