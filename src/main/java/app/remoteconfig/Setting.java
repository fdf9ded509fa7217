package app.remoteconfig;

import app.telemetry.FirelogOptions;

/**
 * An ML Kit library's Firelog logging options under this package's names: key is the library
 * name, isEnabled whether Firelog is on, size the Firelog event type.
 */
public abstract class Setting extends FirelogOptions {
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

  @Override
  public final int getFirelogEventType() {
    return size();
  }

  @Override
  public final String getLibraryName() {
    return key();
  }

  @Override
  public final boolean getEnableFirelog() {
    return isEnabled();
  }
}
