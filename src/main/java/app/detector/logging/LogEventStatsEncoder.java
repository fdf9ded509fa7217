/*
 * Supplies one shared ObjectEncoder for InferenceStats values and three field descriptors:
 * logEventKey with tag 1, eventCount with tag 2 and inferenceDurationStats with tag 3. Each
 * descriptor pairs its name with a property built from a TagBuilder, and the static block builds
 * them once.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class LogEventStatsEncoder implements ObjectEncoder<InferenceStats> {
  static final LogEventStatsEncoder INSTANCE = new LogEventStatsEncoder();
  private static final FieldDescriptor LOG_EVENT_KEY;
  private static final FieldDescriptor EVENT_COUNT;
  private static final FieldDescriptor INFERENCE_DURATION_STATS;

  static {
    // A new TagBuilder is used per field, so each descriptor keeps its own tag and none is
    // overwritten by a later tag call.
    TagBuilder logEventKeyTag = new TagBuilder();
    logEventKeyTag.tag(1);
    LOG_EVENT_KEY =
        FieldDescriptor.builder("logEventKey")
            .withProperty(logEventKeyTag.build())
            .build();
    TagBuilder eventCountTag = new TagBuilder();
    eventCountTag.tag(2);
    EVENT_COUNT =
        FieldDescriptor.builder("eventCount")
            .withProperty(eventCountTag.build())
            .build();
    TagBuilder inferenceDurationStatsTag = new TagBuilder();
    inferenceDurationStatsTag.tag(3);
    INFERENCE_DURATION_STATS =
        FieldDescriptor.builder("inferenceDurationStats")
            .withProperty(inferenceDurationStatsTag.build())
            .build();
  }

  @Override
  public final void encode(InferenceStats value, ObjectEncoderContext context) throws IOException {
    throw null;
  }

  /**
   * Private, leaving INSTANCE as the single shared encoder; declaring it after encode does not
   * change initialization order.
   */
  private LogEventStatsEncoder() {}
}
