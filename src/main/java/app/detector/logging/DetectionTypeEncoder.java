/*
 * Singleton encoder declaring one field descriptor, detectionType, carrying tag 1 through a
 * TagBuilder property.
 */
package app.detector.logging;

import java.io.IOException;

final class DetectionTypeEncoder implements com.google.firebase.encoders.ObjectEncoder {

  /**
   * Only instance, since the constructor is private.
   */
  static final DetectionTypeEncoder INSTANCE = new DetectionTypeEncoder();

  /**
   * Tag 1 is the only tag this encoder declares.
   */
  private static final com.google.firebase.encoders.FieldDescriptor detectionTypeDescriptor =
    com.google.firebase.encoders.FieldDescriptor
      .builder("detectionType")
      .withProperty(
        new TagBuilder().setTag(1).build())
      .build();

  private DetectionTypeEncoder() {}

  @Override
  public final void encode(Object object, Object context) throws IOException {
    throw null;
  }
}
