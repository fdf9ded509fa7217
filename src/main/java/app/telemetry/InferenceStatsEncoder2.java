/*
 * Singleton Firebase ObjectEncoder for LogEventMessage values, describing three fields: a log
 * event key, an event count and inference duration stats. The three descriptors are static finals
 * built once in the static initializer, and the private constructor keeps INSTANCE as the sole
 * instance.
 */
package app.telemetry;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class InferenceStatsEncoder2 implements ObjectEncoder {
  static final InferenceStatsEncoder2 INSTANCE = new InferenceStatsEncoder2();
  private static final FieldDescriptor logEventKeyField;
  private static final FieldDescriptor eventCountField;
  private static final FieldDescriptor inferenceDurationStatsField;

  private InferenceStatsEncoder2() {}

  @Override
  public final void encode(Object value, Object encoderContext) throws IOException {
    // The cast rejects any value that is not a LogEventMessage with ClassCastException.
    LogEventMessage logEventMessage = (LogEventMessage) value;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
    throw null;
  }

  static {
    // logEventKey, eventCount and inferenceDurationStats take numbers 1, 2 and 3. A number-keyed
    // encoding identifies them by these numbers, not by their names.
    FieldDescriptor.Builder logEventKeyBuilder = FieldDescriptor.builder("logEventKey");
    FieldNumberProperty logEventKeyProperty = new FieldNumberProperty();
    logEventKeyProperty.setNumber(1);
    logEventKeyField = logEventKeyBuilder.withProperty(logEventKeyProperty.build()).build();
    FieldDescriptor.Builder eventCountBuilder = FieldDescriptor.builder("eventCount");
    FieldNumberProperty eventCountProperty = new FieldNumberProperty();
    eventCountProperty.setNumber(2);
    eventCountField = eventCountBuilder.withProperty(eventCountProperty.build()).build();
    FieldDescriptor.Builder inferenceDurationStatsBuilder = FieldDescriptor.builder("inferenceDurationStats");
    FieldNumberProperty inferenceDurationStatsProperty = new FieldNumberProperty();
    inferenceDurationStatsProperty.setNumber(3);
    inferenceDurationStatsField = inferenceDurationStatsBuilder.withProperty(inferenceDurationStatsProperty.build()).build();
  }
}
