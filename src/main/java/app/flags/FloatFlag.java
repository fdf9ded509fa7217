/*
 * Float-typed FlagValue built by FlagValue.createFloat; its constructor passes key and default
 * straight to FlagValue.
 */
package app.flags;

import app.internal.Preconditions2;

final class FloatFlag extends FlagValue<Float> {

  FloatFlag(String key, Float defaultValue) {
    super(key, defaultValue);
  }

  @Override
  protected final Object readValue(String key) {
    Preconditions2.checkNotNull(null);
    final Float value = (Float) this.defaultValue;
    throw null;
  }
}
