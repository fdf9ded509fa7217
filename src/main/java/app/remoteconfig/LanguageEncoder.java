/*
 * Supplies one shared ObjectEncoder for LanguageRecord values. Its static block builds two
 * descriptors: language with tag 1 and inferenceCommonLogEvent with tag 2. Each tag comes from a
 * fresh FieldWriterBuilder.
 */
package app.remoteconfig;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class LanguageEncoder implements ObjectEncoder<LanguageRecord> {
  static final LanguageEncoder INSTANCE = new LanguageEncoder();

  // The descriptors are built, but not kept.
  static {
    FieldWriterBuilder languageWriter = new FieldWriterBuilder();
    languageWriter.tag(1);
    FieldDescriptor.builder("language").withProperty(languageWriter.build()).build();
    FieldWriterBuilder inferenceCommonLogEventWriter = new FieldWriterBuilder();
    inferenceCommonLogEventWriter.tag(2);
    FieldDescriptor.builder("inferenceCommonLogEvent")
        .withProperty(inferenceCommonLogEventWriter.build())
        .build();
  }

  /**
   * Private, so INSTANCE is the only instance.
   */
  private LanguageEncoder() {}

  @Override
  public final void encode(LanguageRecord value, ObjectEncoderContext context) throws IOException {
    throw null;
  }
}
