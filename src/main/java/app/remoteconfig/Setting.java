package app.remoteconfig;

public abstract class Setting {
  /**
   * The new value is enabled and has size 1; only the key comes from the caller.
   */
  public static SettingValue create(String key) {
    SimpleSettingValue settingValue = new SimpleSettingValue();
    settingValue.setKey(key);
    settingValue.setEnabled(true);
    settingValue.setSize(1);
    return settingValue;
  }

  public abstract String key();

  public abstract boolean isEnabled();

  public abstract int size();
}
