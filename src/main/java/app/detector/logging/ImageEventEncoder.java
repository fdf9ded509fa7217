/*
 * Singleton encoder declaring three field descriptors: inferenceCommonLogEvent with tag 1, options
 * with tag 2 and imageInfo with tag 3. Its first two fields match BarcodeEventEncoder by name and
 * tag.
 */
package app.detector.logging;

import java.io.IOException;

final class ImageEventEncoder implements com.google.firebase.encoders.ObjectEncoder {

  /**
   * Only instance; the constructor is private.
   */
  static final ImageEventEncoder INSTANCE = new ImageEventEncoder();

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

  /**
   * imageInfo takes tag 3 here but tag 5 in BarcodeEventEncoder, since each encoder numbers its
   * own fields.
   */
  private static final com.google.firebase.encoders.FieldDescriptor imageInfoDescriptor =
    com.google.firebase.encoders.FieldDescriptor
      .builder("imageInfo")
      .withProperty(
        new TagBuilder().setTag(3).build())
      .build();

  private ImageEventEncoder() {}

  @Override
  public final void encode(Object object, Object context) throws IOException {
    throw null;
  }
}
