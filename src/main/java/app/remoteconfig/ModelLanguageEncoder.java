/*
 * Encoder for ModelLanguageOptions objects, shared as one INSTANCE. It describes only one field,
 * modelLanguage, as tag 1.
 */
package app.remoteconfig;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

/** ObjectEncoder class for ModelLanguageOptions codes. */
final class ModelLanguageEncoder implements ObjectEncoder<ModelLanguageOptions> {

  static final ModelLanguageEncoder INSTANCE = new ModelLanguageEncoder();

  private ModelLanguageEncoder() {}

  @Override
  public final void encode(ModelLanguageOptions modelLanguageOptions, ObjectEncoderContext e)
      throws IOException {
    throw null;
  }

  static {
    // Built once at class load. The tag is the value given to setTag on the FieldWriterBuilder
    // just before its build call.
    FieldDescriptor.Builder builder = FieldDescriptor.builder("modelLanguage");
    FieldWriterBuilder builder2 = new FieldWriterBuilder();
    builder2.setTag(1);
    builder.withProperty(builder2.build()).build();
  }
}
