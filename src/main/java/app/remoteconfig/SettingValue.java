package app.remoteconfig;

/**
 * Builder of a Setting, as Setting.create hands it out. isEnabled() builds the Setting (it is the
 * name its callers give the build step).
 */
public abstract class SettingValue {
  public abstract SettingValue setKey(String key);

  public abstract SettingValue setEnabled(boolean enabled);

  public abstract SettingValue setSize(int size);

  /**
   * Despite its name, this builds and returns the Setting; it reads no flag.
   */
  public abstract Setting isEnabled();
}
