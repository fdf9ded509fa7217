package app.detector.logging;

import java.io.IOException;

/**
 * Encoder with a single error code field at tag 1.
 */
final class ErrorCodeEncoder implements encoders.ObjectEncoder {

  static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();

  private static final encoders.FieldDescriptor errorCodeDescriptor =
    encoders.FieldDescriptor
      .builder("errorCode")
      .withProperty(
        new ProtoTagBuilder().tag(1).build())
      .build();

  private ErrorCodeEncoder() {}

  @Override
  public final void encode(Object object, Object context)
      throws IOException {
    // Always throws a NullPointerException.
    throw null;
  }
}
