/*
 * Boolean-typed FlagValue built by FlagValue.createBoolean; its constructor hands the key and
 * default straight to FlagValue.
 */
package app.flags;

import app.internal.Preconditions2;

final class BooleanFlag extends FlagValue<Boolean> {

  BooleanFlag(String key, Boolean defaultValue) {
    super(key, defaultValue);
  }

  @Override
  protected final Object readValue(String key) {
    Preconditions2.checkNotNull(null);
    final Boolean value = (Boolean) this.defaultValue;
    throw null;
  }
}
