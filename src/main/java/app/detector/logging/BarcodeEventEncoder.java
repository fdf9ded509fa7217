/*
 * Singleton encoder for the firebase encoders framework that declares five field descriptors, each
 * pairing a field name with a tag property built by TagBuilder. Tags run 1 to 5 in declaration
 * order: the common inference event, options, barcode formats, barcode value types and image info.
 */
package app.detector.logging;

import java.io.IOException;

final class BarcodeEventEncoder implements com.google.firebase.encoders.ObjectEncoder {

  /**
   * Sole instance; the private constructor stops any other from being made, so callers share this
   * one object.
   */
  static final BarcodeEventEncoder INSTANCE = new BarcodeEventEncoder();

  /**
   * Each tag is set explicitly, so reordering these declarations leaves every field under the same
   * number.
   */
  private static final com.google.firebase.encoders.FieldDescriptor inferenceCommonLogEventDescriptor =
    com.google.firebase.encoders.FieldDescriptor
      .builder("inferenceCommonLogEvent")
      .withProperty(
        new TagBuilder().setTag(1).build())
      .build();

  private static final com.google.firebase.encoders.FieldDescriptor optionsDescriptor =
    com.google.firebase.encoders.FieldDescriptor
      .builder("options")
      .withProperty(
        new TagBuilder().setTag(2).build())
      .build();

  private static final com.google.firebase.encoders.FieldDescriptor detectedBarcodeFormatsDescriptor =
    com.google.firebase.encoders.FieldDescriptor
      .builder("detectedBarcodeFormats")
      .withProperty(
        new TagBuilder().setTag(3).build())
      .build();

  private static final com.google.firebase.encoders.FieldDescriptor detectedBarcodeValueTypesDescriptor =
    com.google.firebase.encoders.FieldDescriptor
      .builder("detectedBarcodeValueTypes")
      .withProperty(
        new TagBuilder().setTag(4).build())
      .build();

  private static final com.google.firebase.encoders.FieldDescriptor imageInfoDescriptor =
    com.google.firebase.encoders.FieldDescriptor
      .builder("imageInfo")
      .withProperty(
        new TagBuilder().setTag(5).build())
      .build();

  private BarcodeEventEncoder() {}

  @Override
  public final void encode(Object object, Object context) throws IOException {
    throw null;
  }
}
