/*
 * Encoder for LogEvent objects, shared as one INSTANCE, with the same three field descriptors as
 * InferenceStatsEncoder: logEventKey tag 1, eventCount tag 2 and inferenceDurationStats tag 3.
 */
package app.remoteconfig;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

/** ObjectEncoder class for LogEvent. */
final class LogEventEncoder implements ObjectEncoder<LogEvent> {

  /**
   * Only instance; the private constructor blocks any others.
   */
  static final LogEventEncoder INSTANCE = new LogEventEncoder();

  private LogEventEncoder() {}

  @Override
  public final void encode(LogEvent logEvent, ObjectEncoderContext e) throws IOException {
    throw null;
  }

  static {
    // Runs once when the class loads. Each field name is paired with the tag set on its own
    // FieldWriterBuilder just before that builder's build call.
    FieldDescriptor.Builder builder = FieldDescriptor.builder("logEventKey");
    FieldWriterBuilder builder2 = new FieldWriterBuilder();
    builder2.setTag(1);
    builder.withProperty(builder2.build()).build();
    FieldDescriptor.Builder builder3 = FieldDescriptor.builder("eventCount");
    FieldWriterBuilder builder4 = new FieldWriterBuilder();
    builder4.setTag(2);
    builder3.withProperty(builder4.build()).build();
    FieldDescriptor.Builder builder5 = FieldDescriptor.builder("inferenceDurationStats");
    FieldWriterBuilder builder6 = new FieldWriterBuilder();
    builder6.setTag(3);
    builder5.withProperty(builder6.build()).build();
  }
}
