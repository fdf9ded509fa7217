package app.detector.logging;

import java.io.IOException;

/**
 * Encoder for a single identified language, written under tag 1.
 */
final class IdentifiedLanguageEncoder implements encoders.ObjectEncoder {

  static final IdentifiedLanguageEncoder INSTANCE = new IdentifiedLanguageEncoder();

  private static final encoders.FieldDescriptor identifiedLanguageDescriptor =
    encoders.FieldDescriptor
      .builder("identifiedLanguage")
      .withProperty(
        new ProtoTagBuilder().tag(1).build())
      .build();

  private IdentifiedLanguageEncoder() {}

  @Override
  public final void encode(Object object, Object context)
      throws IOException {
    // Always throws a NullPointerException.
    throw null;
  }
}
