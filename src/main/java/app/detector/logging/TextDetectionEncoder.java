/*
 * Singleton encoder declaring two field descriptors, errorCode with tag 1 and textDetectionOptions
 * with tag 2, each bound through a TagBuilder property.
 */
package app.detector.logging;

import java.io.IOException;

final class TextDetectionEncoder implements com.google.firebase.encoders.ObjectEncoder {

  /**
   * Sole instance; the constructor is private.
   */
  static final TextDetectionEncoder INSTANCE = new TextDetectionEncoder();

  /**
   * Unlike the options encoders here, errorCode comes first, at tag 1, ahead of the options field.
   */
  private static final com.google.firebase.encoders.FieldDescriptor errorCodeDescriptor =
    com.google.firebase.encoders.FieldDescriptor
      .builder("errorCode")
      .withProperty(
        new TagBuilder().setTag(1).build())
      .build();

  private static final com.google.firebase.encoders.FieldDescriptor textDetectionOptionsDescriptor =
    com.google.firebase.encoders.FieldDescriptor
      .builder("textDetectionOptions")
      .withProperty(
        new TagBuilder().setTag(2).build())
      .build();

  private TextDetectionEncoder() {}

  @Override
  public final void encode(Object object, Object context) throws IOException {
    throw null;
  }
}
