/*
 * Singleton ObjectEncoder for LanguageDurationEvent values, declaring the descriptors language,
 * durationMs and errorCode, tagged 1, 2 and 3 through FieldBuilder.
 */
package vision.text.internal;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class LanguageDurationEncoder implements ObjectEncoder
{

  /**
   * Only instance, since the constructor is private.
   */
  static final LanguageDurationEncoder INSTANCE = new LanguageDurationEncoder();

  /**
   * Tag numbers ride on each descriptor as a LoggingAnnotation property built by FieldBuilder.
   */
  private static final FieldDescriptor languageOptions = FieldDescriptor.builder("language").withProperty(new FieldBuilder().setNumber(1).build()).build();

  private static final FieldDescriptor durationMsOptions = FieldDescriptor.builder("durationMs").withProperty(new FieldBuilder().setNumber(2).build()).build();

  private static final FieldDescriptor errorCodeOptions = FieldDescriptor.builder("errorCode").withProperty(new FieldBuilder().setNumber(3).build()).build();

    private LanguageDurationEncoder() {
    }

    @Override
    public final void encode(final Object obj, final Object obj2) throws IOException
    {
      // The casts throw ClassCastException for any other event or context type.
      final LanguageDurationEvent languageDurationEvent = (LanguageDurationEvent) obj;
      final ObjectEncoderContext context = (ObjectEncoderContext) obj2;
      throw null;
    }
}
