package app.remoteconfig;

import app.meta.Nullable;
import app.telemetry.OptionalModuleLogger;

/*
 * Hands out the ML Kit loggers (OptionalModuleLogger), created once per Setting and cached by a shared factory.
 */
public final class TranslatorProvider {

  /**
   * Created lazily and guarded by the class lock of both static methods.
   */
  @Nullable private static TranslatorFactory factory;

  /** Returns the logger for the given setting, creating the factory on first use. */
  public static synchronized OptionalModuleLogger getTranslator(Setting setting) {
    if (factory == null) {
      factory = new TranslatorFactory();
    }
    // Equal settings map to the same cached logger.
    return (OptionalModuleLogger) factory.getOrCreate(setting);
  }

  /** Returns the logger for the "translate" setting; the argument is not used. */
  public static synchronized OptionalModuleLogger getTranslatorFor(String source) {
    Setting setting = Setting.create("translate").isEnabled();
    return getTranslator(setting);
  }
}
