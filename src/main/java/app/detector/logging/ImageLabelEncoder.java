/*
 * Singleton encoder declaring four field descriptors: category with tag 1,
 * classificationConfidence with tag 2, trackingId with tag 3 and labelCount with tag 4. Each tag
 * is attached through a TagBuilder property.
 */
package app.detector.logging;

import java.io.IOException;

final class ImageLabelEncoder implements com.google.firebase.encoders.ObjectEncoder {

  /**
   * Single shared instance; the private constructor blocks others.
   */
  static final ImageLabelEncoder INSTANCE = new ImageLabelEncoder();

  private static final com.google.firebase.encoders.FieldDescriptor categoryDescriptor =
    com.google.firebase.encoders.FieldDescriptor
      .builder("category")
      .withProperty(
        new TagBuilder().setTag(1).build())
      .build();

  private static final com.google.firebase.encoders.FieldDescriptor classificationConfidenceDescriptor =
    com.google.firebase.encoders.FieldDescriptor
      .builder("classificationConfidence")
      .withProperty(
        new TagBuilder().setTag(2).build())
      .build();

  /**
   * trackingId sits at tag 3, before labelCount at tag 4. Reordering these declarations leaves the
   * tags unchanged, since each is set explicitly.
   */
  private static final com.google.firebase.encoders.FieldDescriptor trackingIdDescriptor =
    com.google.firebase.encoders.FieldDescriptor
      .builder("trackingId")
      .withProperty(
        new TagBuilder().setTag(3).build())
      .build();

  private static final com.google.firebase.encoders.FieldDescriptor labelCountDescriptor =
    com.google.firebase.encoders.FieldDescriptor
      .builder("labelCount")
      .withProperty(
        new TagBuilder().setTag(4).build())
      .build();

  private ImageLabelEncoder() {}

  @Override
  public final void encode(Object object, Object context)
      throws IOException {
    throw null;
  }
}
