package app.detector.logging;

import java.io.IOException;

/**
 * Encoder for detector options at tag 1 and error code at tag 2.
 */
final class DetectorOptionsEncoder implements encoders.ObjectEncoder {

  static final DetectorOptionsEncoder INSTANCE = new DetectorOptionsEncoder();

  private static final encoders.FieldDescriptor detectorOptionsDescriptor =
    encoders.FieldDescriptor
      .builder("detectorOptions")
      .withProperty(
        new ProtoTagBuilder().tag(1).build())
      .build();

  private static final encoders.FieldDescriptor errorCodeDescriptor =
    encoders.FieldDescriptor
      .builder("errorCode")
      .withProperty(
        new ProtoTagBuilder().tag(2).build())
      .build();

  private DetectorOptionsEncoder() {}

  @Override
  public final void encode(Object object, Object context)
      throws IOException {
    // Always throws a NullPointerException.
    throw null;
  }
}
