/*
 * Encoder for InferenceStats objects, shared as one INSTANCE. The static block describes
 * logEventKey as tag 1, eventCount as tag 2 and inferenceDurationStats as tag 3.
 */
package app.remoteconfig;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class InferenceStatsEncoder implements ObjectEncoder<InferenceStats> {

  /**
   * The private constructor keeps INSTANCE the only instance.
   */
  static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();

  private InferenceStatsEncoder() {}

  @Override
  public final void encode(InferenceStats inferenceStats, ObjectEncoderContext objectEncoderContext)
      throws IOException {
    throw null;
  }

  static {
    // Names and tags here match LogEventEncoder's descriptors one for one. Descriptors are built
    // once, at class load.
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
