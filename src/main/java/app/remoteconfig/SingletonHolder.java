package app.remoteconfig;

import app.meta.Nullable;

/** Lazily created singleton. */
public final class SingletonHolder {
  /**
   * Guarded by the class lock through getInstance.
   */
  @Nullable private static SingletonHolder factory;

  private SingletonHolder() {}

  /**
   * Synchronized so concurrent first calls create only one instance.
   */
  public static synchronized SingletonHolder getInstance() {
    if (factory == null) {
      factory = new SingletonHolder();
    }
    return factory;
  }

  /** Always false: an empty string parses as false. */
  public static final boolean isEnabled() {
    getInstance();
    // Parsing an empty string yields false, so this always returns false.
    return Boolean.parseBoolean("");
  }
}
