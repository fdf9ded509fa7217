/*
 * Encoder for OptionsMessage objects, shared as one INSTANCE, describing two fields: options as
 * tag 1 and errorCode as tag 2.
 */
package app.remoteconfig;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

/** ObjectEncoder class for OptionsError. */
final class OptionsErrorEncoder implements ObjectEncoder<OptionsMessage> {
  static final OptionsErrorEncoder INSTANCE = new OptionsErrorEncoder();

  private OptionsErrorEncoder() {}

  @Override
  public final void encode(OptionsMessage optionsMessage, ObjectEncoderContext e)
      throws IOException {
    throw null;
  }

  static {
    // Built once at class load. Here errorCode sits at tag 2, whereas InferenceErrorEncoder and
    // ParamsEncoder put errorCode at tag 1, so tags are set per message, not per field name.
    FieldDescriptor.Builder builder = FieldDescriptor.builder("options");
    FieldWriterBuilder builder2 = new FieldWriterBuilder();
    builder2.setTag(1);
    builder.withProperty(builder2.build()).build();
    FieldDescriptor.Builder builder3 = FieldDescriptor.builder("errorCode");
    FieldWriterBuilder builder4 = new FieldWriterBuilder();
    builder4.setTag(2);
    builder3.withProperty(builder4.build()).build();
  }
}
