/*
 * Integer-typed FlagValue built by FlagValue.createInteger; its constructor hands the key and
 * default straight to FlagValue.
 */
package app.flags;

import app.internal.Preconditions2;

final class IntegerFlag extends FlagValue<Integer> {

  IntegerFlag(String key, Integer defaultValue) {
    super(key, defaultValue);
  }

  @Override
  protected final Object readValue(String key) {
    Preconditions2.checkNotNull(null);
    final Integer value = (Integer) this.defaultValue;
    throw null;
  }
}
