package app.detector.logging;

import java.io.IOException;

/**
 * Encoder for language at tag 1 and error code at tag 2.
 */
final class LanguageEncoder implements encoders.ObjectEncoder {

  static final LanguageEncoder INSTANCE = new LanguageEncoder();

  private static final encoders.FieldDescriptor languageDescriptor =
    encoders.FieldDescriptor
      .builder("language")
      .withProperty(
        new ProtoTagBuilder().tag(1).build())
      .build();

  private static final encoders.FieldDescriptor errorCodeDescriptor =
    encoders.FieldDescriptor
      .builder("errorCode")
      .withProperty(
        new ProtoTagBuilder().tag(2).build())
      .build();

  private LanguageEncoder() {}

  @Override
  public final void encode(Object object, Object context)
      throws IOException {
    // Always throws a NullPointerException.
    throw null;
  }
}
