/*
 * Shared encoder with no instance state that handles EventCountEvent objects through the Firebase
 * encoders API, declaring three fields, logEventKey, eventCount and inferenceDurationStats, tagged
 * 1, 2 and 3.
 */
package app.inference.log;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class EventCountEncoder implements ObjectEncoder {
  static final EventCountEncoder INSTANCE = new EventCountEncoder();
  /**
   * Each descriptor ties a field name to the tag number set through FieldBuilder.
   */
  private static final FieldDescriptor LOG_EVENT_KEY_DESCRIPTOR = FieldDescriptor.builder("logEventKey").withProperty(new FieldBuilder().tag(1).build()).build();
  private static final FieldDescriptor EVENT_COUNT_DESCRIPTOR = FieldDescriptor.builder("eventCount").withProperty(new FieldBuilder().tag(2).build()).build();
  private static final FieldDescriptor INFERENCE_DURATION_STATS_DESCRIPTOR = FieldDescriptor.builder("inferenceDurationStats").withProperty(new FieldBuilder().tag(3).build()).build();

  private EventCountEncoder() {}

  @Override
  public final void encode(Object object, Object objectEncoderContext) throws IOException {
    // Throws ClassCastException if the arguments are not an EventCountEvent and an
    // ObjectEncoderContext.
    EventCountEvent eventCountEvent = (EventCountEvent) object;
    ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
    throw null;
  }
}
