package app.detector.logging;

import java.io.IOException;

/**
 * Encoder for image events; common event, options and image info use tags 1 to 3.
 */
final class ImageEventEncoder implements encoders.ObjectEncoder {

  static final ImageEventEncoder INSTANCE = new ImageEventEncoder();

  private static final encoders.FieldDescriptor inferenceCommonLogEventDescriptor =
    encoders.FieldDescriptor
      .builder("inferenceCommonLogEvent")
      .withProperty(
        new ProtoTagBuilder().tag(1).build())
      .build();

  private static final encoders.FieldDescriptor optionsDescriptor =
    encoders.FieldDescriptor
      .builder("options")
      .withProperty(
        new ProtoTagBuilder().tag(2).build())
      .build();

  private static final encoders.FieldDescriptor imageInfoDescriptor =
    encoders.FieldDescriptor
      .builder("imageInfo")
      .withProperty(
        new ProtoTagBuilder().tag(3).build())
      .build();

  private ImageEventEncoder() {}

  @Override
  public final void encode(Object object, Object context) throws IOException {
    // Always throws a NullPointerException.
    throw null;
  }
}
