/*
 * Each setter stores its value and returns the same builder, so calls can be chained. isEnabled()
 * copies the three current values into a private Value, whose equality, hash and text depend only
 * on those values.
 */
package app.remoteconfig;

/**
 * The SettingValue that Setting.create fills in. The Setting it builds compares by key, enabled
 * flag and size, so equal settings share one cached Translator.
 */
final class SimpleSettingValue extends SettingValue {
  private String key;
  private boolean enabled;
  private int size;

  @Override
  public final SettingValue setKey(String key) {
    this.key = key;
    return this;
  }

  @Override
  public final SettingValue setEnabled(boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  @Override
  public final SettingValue setSize(int size) {
    this.size = size;
    return this;
  }

  @Override
  public final Setting isEnabled() {
    // Every call makes a new Value from the current fields, so one builder can build several
    // settings. Fields never set give a null key, false and 0.
    return new Value(key, enabled, size);
  }

  private static final class Value extends Setting {
    private final String key;
    private final boolean enabled;
    private final int size;

    Value(String key, boolean enabled, int size) {
      this.key = key;
      this.enabled = enabled;
      this.size = size;
    }

    @Override
    public final String key() {
      return key;
    }

    @Override
    public final boolean isEnabled() {
      return enabled;
    }

    @Override
    public final int size() {
      return size;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Reads the other object through the Setting getters, so any Setting is compared, not only
      // Value.
      if (!(o instanceof Setting)) {
        return false;
      }
      Setting other = (Setting) o;
      // Objects.equals makes a null key equal only another null key, and never throws.
      return java.util.Objects.equals(key, other.key()) && enabled == other.isEnabled() && size == other.size();
    }

    @Override
    public final int hashCode() {
      // A null key hashes as 0, and the flag adds 1231 or 1237, the values Boolean.hashCode uses.
      // Settings that are equal therefore always hash alike.
      return ((java.util.Objects.hashCode(key) ^ 1000003) * 1000003 ^ (enabled ? 1231 : 1237)) * 1000003 ^ size;
    }

    @Override
    public final String toString() {
      return "Setting{key=" + key + ", enabled=" + enabled + ", size=" + size + "}";
    }
  }
}
