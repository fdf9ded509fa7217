package app.remoteconfig;

import app.meta.Nullable;

/*
 * Hands out Translator instances, created once per Setting and cached by a shared factory.
 */
public final class TranslatorProvider {

  /**
   * Created lazily and guarded by the class lock of both static methods.
   */
  @Nullable private static TranslatorFactory factory;

  /** Returns the Translator for the given setting, creating the factory on first use. */
  public static synchronized Translator getTranslator(Setting setting) {
    if (factory == null) {
      factory = new TranslatorFactory();
    }
    // Equal settings map to the same cached Translator.
    return (Translator) factory.getOrCreate(setting);
  }

  /** Returns the Translator for the "translate" setting; the argument is not used. */
  public static synchronized Translator getTranslatorFor(String source) {
    Setting setting = Setting.create("translate").isEnabled();
    return getTranslator(setting);
  }
}
