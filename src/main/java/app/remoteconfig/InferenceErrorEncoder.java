/*
 * Encoder for ImageErrorMessage objects, shared as one INSTANCE, describing three fields:
 * errorCode as tag 1, imageInfo as tag 2 and isColdCall as tag 3.
 */
package app.remoteconfig;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

/** ObjectEncoder class for InferenceError codes. */
final class InferenceErrorEncoder implements ObjectEncoder<ImageErrorMessage> {

  static final InferenceErrorEncoder INSTANCE = new InferenceErrorEncoder();

  private InferenceErrorEncoder() {}

  @Override
  public final void encode(ImageErrorMessage message, ObjectEncoderContext e) throws IOException {
    throw null;
  }

  static {
    // Tags run 1 to 3 in build order, but the local builder names do not follow that order, so
    // read each field's number from its setTag call rather than from a variable name.
    FieldDescriptor.Builder builder3 = FieldDescriptor.builder("errorCode");
    FieldWriterBuilder builder = new FieldWriterBuilder();
    builder.setTag(1);
    builder3.withProperty(builder.build()).build();
    FieldDescriptor.Builder builder4 = FieldDescriptor.builder("imageInfo");
    FieldWriterBuilder builder2 = new FieldWriterBuilder();
    builder2.setTag(2);
    builder4.withProperty(builder2.build()).build();
    FieldDescriptor.Builder builder6 = FieldDescriptor.builder("isColdCall");
    FieldWriterBuilder builder5 = new FieldWriterBuilder();
    builder5.setTag(3);
    builder6.withProperty(builder5.build()).build();
  }
}
