/*
 * Shared encoder with no instance state that handles LanguageDurationEvent objects via the
 * Firebase encoders API, declaring language, durationMs and errorCode fields with tags 1, 2 and 3.
 */
package app.inference.log;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class LanguageDurationEncoder implements ObjectEncoder {
  static final LanguageDurationEncoder INSTANCE = new LanguageDurationEncoder();
  /**
   * Each descriptor pairs the field name with a tag property built by FieldBuilder.
   */
  private static final FieldDescriptor LANGUAGE_DESCRIPTOR = FieldDescriptor.builder("language").withProperty(new FieldBuilder().tag(1).build()).build();
  private static final FieldDescriptor DURATION_MS_DESCRIPTOR = FieldDescriptor.builder("durationMs").withProperty(new FieldBuilder().tag(2).build()).build();
  private static final FieldDescriptor ERROR_CODE_DESCRIPTOR = FieldDescriptor.builder("errorCode").withProperty(new FieldBuilder().tag(3).build()).build();

  /**
   * Private constructor, so INSTANCE is the only object made.
   */
  private LanguageDurationEncoder() {}

  @Override
  public final void encode(Object object, Object objectEncoderContext) throws IOException {
    // Throws ClassCastException if handed anything but a LanguageDurationEvent and an
    // ObjectEncoderContext.
    LanguageDurationEvent languageDurationEvent = (LanguageDurationEvent) object;
    ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
    throw null;
  }
}
