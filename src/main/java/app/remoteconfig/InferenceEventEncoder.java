/*
 * Encoder for InferenceEvent objects, shared as one INSTANCE, describing three fields:
 * inferenceCommonLogEvent as tag 1, imageInfo as tag 2 and detectorOptions as tag 3.
 */
package app.remoteconfig;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

/** ObjectEncoder class for InferenceEvent. */
final class InferenceEventEncoder implements ObjectEncoder<InferenceEvent> {

  static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();

  private InferenceEventEncoder() {}

  @Override
  public final void encode(InferenceEvent inferenceEvent, ObjectEncoderContext e)
      throws IOException {
    throw null;
  }

  static {
    // Each descriptor is built once, when the class loads, from its name plus the tag set on a
    // fresh FieldWriterBuilder. A new field would follow the same three steps with its own tag.
    FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
    FieldWriterBuilder builder2 = new FieldWriterBuilder();
    builder2.setTag(1);
    builder.withProperty(builder2.build()).build();
    FieldDescriptor.Builder builder3 = FieldDescriptor.builder("imageInfo");
    FieldWriterBuilder builder4 = new FieldWriterBuilder();
    builder4.setTag(2);
    builder3.withProperty(builder4.build()).build();
    FieldDescriptor.Builder builder5 = FieldDescriptor.builder("detectorOptions");
    FieldWriterBuilder builder6 = new FieldWriterBuilder();
    builder6.setTag(3);
    builder5.withProperty(builder6.build()).build();
  }
}
