package app.detector.logging;

import java.io.IOException;

/**
 * Encoder for event options; options, event type and error code use tags 1, 2 and 3.
 */
final class EventOptionsEncoder implements encoders.ObjectEncoder {

  static final EventOptionsEncoder INSTANCE = new EventOptionsEncoder();

  private static final encoders.FieldDescriptor optionsDescriptor =
    encoders.FieldDescriptor
      .builder("options")
      .withProperty(
        new ProtoTagBuilder().tag(1).build())
      .build();

  private static final encoders.FieldDescriptor eventTypeDescriptor =
    encoders.FieldDescriptor
      .builder("eventType")
      .withProperty(
        new ProtoTagBuilder().tag(2).build())
      .build();

  private static final encoders.FieldDescriptor errorCodeDescriptor =
    encoders.FieldDescriptor
      .builder("errorCode")
      .withProperty(
        new ProtoTagBuilder().tag(3).build())
      .build();

  private EventOptionsEncoder() {}

  @Override
  public final void encode(Object object, Object context)
      throws IOException {
    // Always throws a NullPointerException.
    throw null;
  }
}
