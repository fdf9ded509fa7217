/*
 * Fixed snapshot of a SettingsValue and an enabled flag, both read from a SettingsBuilder at
 * construction. Either getter may return null, and they carry ProtoField numbers 1 and 2.
 */
package app.inference.log;

import app.meta.Nullable2;

public final class SettingsSnapshot {
  private final SettingsValue settings;
  private final Boolean enabled;

  SettingsSnapshot(SettingsBuilder settingsBuilder, SettingsParams settingsParams) {
    this.settings = SettingsBuilder.getSettings(settingsBuilder);
    this.enabled = SettingsBuilder.getEnabled(settingsBuilder);
  }

  @Nullable2
  @ProtoField(number = 1)
  public final SettingsValue getSettings() {
    return this.settings;
  }

  @Nullable2
  @ProtoField(number = 2)
  public final Boolean getEnabled() {
    return this.enabled;
  }

}
