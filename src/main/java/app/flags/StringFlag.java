/*
 * String-typed FlagValue built by FlagValue.createString; its constructor hands the key and
 * default straight to FlagValue.
 */
package app.flags;

import app.internal.Preconditions2;

final class StringFlag extends FlagValue<String> {

  StringFlag(String key, String defaultValue) {
    super(key, defaultValue);
  }

  @Override
  protected final Object readValue(String key) {
    Preconditions2.checkNotNull(null);
    final String value = (String) this.defaultValue;
    throw null;
  }
}
