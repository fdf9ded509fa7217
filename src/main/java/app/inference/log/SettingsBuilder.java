package app.inference.log;

/**
 * Holds the settings and enabled flag that a SettingsSnapshot copies when it is made;
 * SettingsSnapshot reads them through the static getters.
 */
public final class SettingsBuilder {
  private SettingsValue settings;
  private Boolean enabled;

  /**
   * These static getters give SettingsSnapshot package access to the fields. A field that was
   * never set gives null.
   */
  static SettingsValue getSettings(SettingsBuilder builder) {
    return builder.settings;
  }

  static Boolean getEnabled(SettingsBuilder builder) {
    return builder.enabled;
  }
}
