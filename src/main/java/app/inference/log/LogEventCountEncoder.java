/*
 * Singleton ObjectEncoder meant for EventCountRecord values, declaring three protobuf fields:
 * logEventKey (tag 1), eventCount (tag 2) and inferenceDurationStats (tag 3). encode casts obj to
 * EventCountRecord and context to ObjectEncoderContext before anything else, so a wrong type ends
 * in ClassCastException.
 */
package app.inference.log;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class LogEventCountEncoder implements ObjectEncoder {
  /**
   * The private constructor leaves this as the only instance.
   */
  static final LogEventCountEncoder INSTANCE = new LogEventCountEncoder();

  private LogEventCountEncoder() {
  }

  @Override
  public final void encode(Object obj, Object context) throws IOException {
    EventCountRecord eventCount = (EventCountRecord) obj;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    // Always throws; no field values are written.
    throw null;
  }

  // Field descriptors with their protobuf tags.
  static {
    // Descriptor tags match field order; each tag travels as a FieldBuilder property.
    FieldDescriptor.Builder logEventKeyField = FieldDescriptor.builder("logEventKey");
    FieldBuilder logEventKeyTag = new FieldBuilder();
    logEventKeyTag.setTag(1);
    logEventKeyField.withProperty(logEventKeyTag.build()).build();
    FieldDescriptor.Builder eventCountField = FieldDescriptor.builder("eventCount");
    FieldBuilder eventCountTag = new FieldBuilder();
    eventCountTag.setTag(2);
    eventCountField.withProperty(eventCountTag.build()).build();
    FieldDescriptor.Builder durationStatsField = FieldDescriptor.builder("inferenceDurationStats");
    FieldBuilder durationStatsTag = new FieldBuilder();
    durationStatsTag.setTag(3);
    durationStatsField.withProperty(durationStatsTag.build()).build();
  }
}
