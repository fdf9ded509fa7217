/*
 * Long-typed FlagValue built by FlagValue.createLong; its constructor passes key and default
 * straight to FlagValue.
 */
package app.flags;

import app.internal.Preconditions2;

final class LongFlag extends FlagValue<Long> {

  LongFlag(String key, Long defaultValue) {
    super(key, defaultValue);
  }

  @Override
  protected final Object readValue(String key) {
    Preconditions2.checkNotNull(null);
    final Long value = (Long) this.defaultValue;
    throw null;
  }
}
