/*
 * Singleton encoder declaring two field descriptors, language with tag 1 and errorCode with tag 2,
 * each bound through a TagBuilder property.
 */
package app.detector.logging;

import java.io.IOException;

final class LanguageEncoder implements com.google.firebase.encoders.ObjectEncoder {

  /**
   * Sole instance; the constructor is private.
   */
  static final LanguageEncoder INSTANCE = new LanguageEncoder();

  private static final com.google.firebase.encoders.FieldDescriptor languageDescriptor =
    com.google.firebase.encoders.FieldDescriptor
      .builder("language")
      .withProperty(
        new TagBuilder().setTag(1).build())
      .build();

  /**
   * errorCode uses tag 2 here, as in DetectorOptionsEncoder, but tag 1 in ErrorCodeEncoder.
   */
  private static final com.google.firebase.encoders.FieldDescriptor errorCodeDescriptor =
    com.google.firebase.encoders.FieldDescriptor
      .builder("errorCode")
      .withProperty(
        new TagBuilder().setTag(2).build())
      .build();

  private LanguageEncoder() {}

  @Override
  public final void encode(Object object, Object context)
      throws IOException {
    throw null;
  }
}
