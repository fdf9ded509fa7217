/*
 * Singleton encoder declaring a single errorCode field descriptor tagged 1 through a TagBuilder
 * property.
 */
package app.detector.logging;

import java.io.IOException;

final class ErrorCodeEncoder implements com.google.firebase.encoders.ObjectEncoder {

  /**
   * The only instance; the constructor is private.
   */
  static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();

  /**
   * Other encoders in this package reuse the errorCode name under different tags.
   */
  private static final com.google.firebase.encoders.FieldDescriptor errorCodeDescriptor =
    com.google.firebase.encoders.FieldDescriptor
      .builder("errorCode")
      .withProperty(
        new TagBuilder().setTag(1).build())
      .build();

  private ErrorCodeEncoder() {}

  @Override
  public final void encode(Object object, Object context)
      throws IOException {
    throw null;
  }
}
