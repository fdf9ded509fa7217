package app.detector.logging;

import java.io.IOException;

/**
 * Encoder for per-event statistics: key, count and nested duration stats at tags 1 to 3.
 */
final class EventStatsEncoder implements encoders.ObjectEncoder {

  static final EventStatsEncoder INSTANCE = new EventStatsEncoder();

  private static final encoders.FieldDescriptor logEventKeyDescriptor =
    encoders.FieldDescriptor
      .builder("logEventKey")
      .withProperty(
        new ProtoTagBuilder().tag(1).build())
      .build();

  private static final encoders.FieldDescriptor eventCountDescriptor =
    encoders.FieldDescriptor
      .builder("eventCount")
      .withProperty(
        new ProtoTagBuilder().tag(2).build())
      .build();

  private static final encoders.FieldDescriptor inferenceDurationStatsDescriptor =
    encoders.FieldDescriptor
      .builder("inferenceDurationStats")
      .withProperty(
        new ProtoTagBuilder().tag(3).build())
      .build();

  private EventStatsEncoder() {}

  @Override
  public final void encode(Object object, Object context)
      throws IOException {
    // Always throws a NullPointerException.
    throw null;
  }
}
