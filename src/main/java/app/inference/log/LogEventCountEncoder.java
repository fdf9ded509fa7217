package app.inference.log;

import app.encoders.FieldDescriptor;
import app.encoders.ObjectEncoder;
import app.encoders.ObjectEncoderContext;
import java.io.IOException;

/**
 * Field layout for log event counts; encode writes nothing.
 */
final class LogEventCountEncoder implements ObjectEncoder {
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
    FieldDescriptor.Builder logEventKeyField = FieldDescriptor.of("logEventKey");
    FieldBuilder logEventKeyTag = new FieldBuilder();
    logEventKeyTag.setTag(1);
    logEventKeyField.withProperty(logEventKeyTag.build()).build();
    FieldDescriptor.Builder eventCountField = FieldDescriptor.of("eventCount");
    FieldBuilder eventCountTag = new FieldBuilder();
    eventCountTag.setTag(2);
    eventCountField.withProperty(eventCountTag.build()).build();
    FieldDescriptor.Builder durationStatsField = FieldDescriptor.of("inferenceDurationStats");
    FieldBuilder durationStatsTag = new FieldBuilder();
    durationStatsTag.setTag(3);
    durationStatsField.withProperty(durationStatsTag.build()).build();
  }
}
