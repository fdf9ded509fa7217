/*
 * Singleton encoder declaring three field descriptors, tagged in order: options 1, eventType 2 and
 * errorCode 3. Each is built from a field name plus a TagBuilder property.
 */
package app.detector.logging;

import java.io.IOException;

final class EventOptionsEncoder implements com.google.firebase.encoders.ObjectEncoder {

  /**
   * Single shared instance; no other can be built, since the constructor is private.
   */
  static final EventOptionsEncoder INSTANCE = new EventOptionsEncoder();

  private static final com.google.firebase.encoders.FieldDescriptor optionsDescriptor =
    com.google.firebase.encoders.FieldDescriptor
      .builder("options")
      .withProperty(
        new TagBuilder().setTag(1).build())
      .build();

  /**
   * Tags are given explicitly, so moving this declaration does not change that eventType is
   * written under tag 2.
   */
  private static final com.google.firebase.encoders.FieldDescriptor eventTypeDescriptor =
    com.google.firebase.encoders.FieldDescriptor
      .builder("eventType")
      .withProperty(
        new TagBuilder().setTag(2).build())
      .build();

  private static final com.google.firebase.encoders.FieldDescriptor errorCodeDescriptor =
    com.google.firebase.encoders.FieldDescriptor
      .builder("errorCode")
      .withProperty(
        new TagBuilder().setTag(3).build())
      .build();

  private EventOptionsEncoder() {}

  @Override
  public final void encode(Object object, Object context)
      throws IOException {
    throw null;
  }
}
