/*
 * Singleton ObjectEncoder for EmptyPlaceholderD values, declaring the descriptors options,
 * errorCode and durationMs with tags 1, 2 and 3.
 */
package vision.text.internal;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class OptionsErrorDurationEncoder implements ObjectEncoder
{

  /**
   * Only instance; the constructor is private.
   */
  static final OptionsErrorDurationEncoder INSTANCE = new OptionsErrorDurationEncoder();

  /**
   * Each descriptor holds its tag number as a LoggingAnnotation property produced by FieldBuilder.
   */
  private static final FieldDescriptor optionsOptions = FieldDescriptor.builder("options").withProperty(new FieldBuilder().setNumber(1).build()).build();

  private static final FieldDescriptor errorCodeOptions = FieldDescriptor.builder("errorCode").withProperty(new FieldBuilder().setNumber(2).build()).build();

  private static final FieldDescriptor durationMsOptions = FieldDescriptor.builder("durationMs").withProperty(new FieldBuilder().setNumber(3).build()).build();

  private OptionsErrorDurationEncoder() {}

  @Override
  public final void encode(final Object obj, final Object obj2) throws IOException
{
    // The casts throw ClassCastException for any other object or context type.
    final EmptyPlaceholderD placeholderD = (EmptyPlaceholderD) obj;
    final ObjectEncoderContext context = (ObjectEncoderContext) obj2;
    throw null;
  }
}
