/*
 * Firebase ObjectEncoder for InferenceOptions objects, shared as one INSTANCE that the private
 * constructor keeps unique.
 */
package app.remoteconfig;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class DetectorErrorEncoder implements ObjectEncoder<InferenceOptions> {

  static final DetectorErrorEncoder INSTANCE = new DetectorErrorEncoder();

  private DetectorErrorEncoder() {
  }

  @Override
  public final void encode(InferenceOptions inferenceOptions, ObjectEncoderContext objectEncoderContext) throws IOException {
    throw null;
  }

  static {
    // Describes the fields by name, each with a numeric tag set through a FieldWriterBuilder:
    // detectorOptions is tag 1 and errorCode is tag 2. This runs once, when the class loads.
    FieldDescriptor.Builder builder = FieldDescriptor.builder("detectorOptions");
    FieldWriterBuilder builder2 = new FieldWriterBuilder();
    builder2.setTag(1);
    builder.withProperty(builder2.build()).build();
    FieldDescriptor.Builder builder3 = FieldDescriptor.builder("errorCode");
    FieldWriterBuilder builder4 = new FieldWriterBuilder();
    builder4.setTag(2);
    builder3.withProperty(builder4.build()).build();
  }
}
