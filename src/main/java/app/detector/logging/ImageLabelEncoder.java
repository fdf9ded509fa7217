package app.detector.logging;

import java.io.IOException;

/**
 * Encoder for a labeled result with four fields tagged 1 to 4 in declaration order.
 */
final class ImageLabelEncoder implements encoders.ObjectEncoder {

  static final ImageLabelEncoder INSTANCE = new ImageLabelEncoder();

  private static final encoders.FieldDescriptor categoryDescriptor =
    encoders.FieldDescriptor
      .builder("category")
      .withProperty(
        new ProtoTagBuilder().tag(1).build())
      .build();

  private static final encoders.FieldDescriptor classificationConfidenceDescriptor =
    encoders.FieldDescriptor
      .builder("classificationConfidence")
      .withProperty(
        new ProtoTagBuilder().tag(2).build())
      .build();

  private static final encoders.FieldDescriptor trackingIdDescriptor =
    encoders.FieldDescriptor
      .builder("trackingId")
      .withProperty(
        new ProtoTagBuilder().tag(3).build())
      .build();

  private static final encoders.FieldDescriptor labelCountDescriptor =
    encoders.FieldDescriptor
      .builder("labelCount")
      .withProperty(
        new ProtoTagBuilder().tag(4).build())
      .build();

  private ImageLabelEncoder() {}

  @Override
  public final void encode(Object object, Object context)
      throws IOException {
    // Always throws a NullPointerException.
    throw null;
  }
}
