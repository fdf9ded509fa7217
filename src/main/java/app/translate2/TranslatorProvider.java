package app.translate2;

import app.meta.NonNull;
import app.mlkit.loader.MlKitContext;
import com.google.mlkit.nl.translate.internal.TranslatorImpl;

/** Provider for creating a translator instance which can be used to translate between languages. */
public class TranslatorProvider {

  /**
   * Private constructor: this class only offers the static create method.
   */
  private TranslatorProvider() {}

  /**
   * Creates a {@link Translator} instance capable of translating between the languages passed
   * in the build function.
   *
   * @param translateOptions APIs to set options on the translator.
   */
  @NonNull
  public static Translator create(@NonNull TranslateOptions translateOptions) {
    // Looks up the translator factory from the shared MlKitContext and builds a translator for
    // these options; MlKitContext must already be set up before this call.
    return MlKitContext.getInstance().get(TranslatorImpl.for_.class).OooO00o(translateOptions);
  }
}
