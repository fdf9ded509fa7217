package app.detector.logging;

import java.io.IOException;

/**
 * Encoder for barcode events with five fields; tags 1 to 5 follow declaration order.
 */
final class BarcodeEventEncoder implements encoders.ObjectEncoder {

  static final BarcodeEventEncoder INSTANCE = new BarcodeEventEncoder();

  /**
   * Tag numbers are part of the wire format, so renumbering breaks decoding of existing data.
   */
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

  private static final encoders.FieldDescriptor detectedBarcodeFormatsDescriptor =
    encoders.FieldDescriptor
      .builder("detectedBarcodeFormats")
      .withProperty(
        new ProtoTagBuilder().tag(3).build())
      .build();

  private static final encoders.FieldDescriptor detectedBarcodeValueTypesDescriptor =
    encoders.FieldDescriptor
      .builder("detectedBarcodeValueTypes")
      .withProperty(
        new ProtoTagBuilder().tag(4).build())
      .build();

  private static final encoders.FieldDescriptor imageInfoDescriptor =
    encoders.FieldDescriptor
      .builder("imageInfo")
      .withProperty(
        new ProtoTagBuilder().tag(5).build())
      .build();

  private BarcodeEventEncoder() {}

  @Override
  public final void encode(Object object, Object context) throws IOException {
    // Always throws a NullPointerException.
    throw null;
  }
}
