/*
 * Shared encoder with no instance state that handles LanguageLogEvent objects via the Firebase
 * encoders API, declaring two fields: language with tag 1 and inferenceCommonLogEvent with tag 2.
 */
package app.inference.log;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class LanguageEventEncoder implements ObjectEncoder {
  static final LanguageEventEncoder INSTANCE = new LanguageEventEncoder();
  private static final FieldDescriptor LANGUAGE_DESCRIPTOR = FieldDescriptor.builder("language").withProperty(new FieldBuilder().tag(1).build()).build();
  private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR = FieldDescriptor.builder("inferenceCommonLogEvent").withProperty(new FieldBuilder().tag(2).build()).build();

  /**
   * Private constructor keeps INSTANCE the only object.
   */
  private LanguageEventEncoder() {}

  @Override
  public final void encode(Object object, Object objectEncoderContext) throws IOException {
    // Casting throws ClassCastException unless the arguments are a LanguageLogEvent and an
    // ObjectEncoderContext.
    LanguageLogEvent languageLogEvent = (LanguageLogEvent) object;
    ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
    throw null;
  }
}
