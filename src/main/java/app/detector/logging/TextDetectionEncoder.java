package app.detector.logging;

import java.io.IOException;

/**
 * Encoder for text detection results; error code is tag 1, options tag 2.
 */
final class TextDetectionEncoder implements encoders.ObjectEncoder {

  static final TextDetectionEncoder INSTANCE = new TextDetectionEncoder();

  private static final encoders.FieldDescriptor errorCodeDescriptor =
    encoders.FieldDescriptor
      .builder("errorCode")
      .withProperty(
        new ProtoTagBuilder().tag(1).build())
      .build();

  private static final encoders.FieldDescriptor textDetectionOptionsDescriptor =
    encoders.FieldDescriptor
      .builder("textDetectionOptions")
      .withProperty(
        new ProtoTagBuilder().tag(2).build())
      .build();

  private TextDetectionEncoder() {}

  @Override
  public final void encode(Object object, Object context) throws IOException {
    // Always throws a NullPointerException.
    throw null;
  }
}
