/*
 * Singleton encoder declaring two field descriptors, detectorOptions with tag 1 and errorCode with
 * tag 2, each tag attached as a TagBuilder property.
 */
package app.detector.logging;

import java.io.IOException;

final class DetectorOptionsEncoder implements com.google.firebase.encoders.ObjectEncoder {

  /**
   * Shared single instance; the private constructor blocks others.
   */
  static final DetectorOptionsEncoder INSTANCE = new DetectorOptionsEncoder();

  private static final com.google.firebase.encoders.FieldDescriptor detectorOptionsDescriptor =
    com.google.firebase.encoders.FieldDescriptor
      .builder("detectorOptions")
      .withProperty(
        new TagBuilder().setTag(1).build())
      .build();

  /**
   * errorCode takes tag 2 here, while ErrorCodeEncoder puts the same name at tag 1, because tags
   * are chosen per encoder.
   */
  private static final com.google.firebase.encoders.FieldDescriptor errorCodeDescriptor =
    com.google.firebase.encoders.FieldDescriptor
      .builder("errorCode")
      .withProperty(
        new TagBuilder().setTag(2).build())
      .build();

  private DetectorOptionsEncoder() {}

  @Override
  public final void encode(Object object, Object context)
      throws IOException {
    throw null;
  }
}
