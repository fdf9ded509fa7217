/*
 * Singleton ObjectEncoder for ContentSource values, declaring the descriptors options with tag 1
 * and errorCode with tag 2.
 */
package vision.text.internal;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ErrorOptionsEncoder implements ObjectEncoder
{

  /**
   * Only instance; the constructor is private.
   */
  static final ErrorOptionsEncoder INSTANCE = new ErrorOptionsEncoder();

  /**
   * Tag numbers come from FieldBuilder and are attached to each descriptor as a LoggingAnnotation
   * property.
   */
  private static final FieldDescriptor optionsOptions = FieldDescriptor.builder("options").withProperty(new FieldBuilder().setNumber(1).build()).build();

  private static final FieldDescriptor errorCodeOptions = FieldDescriptor.builder("errorCode").withProperty(new FieldBuilder().setNumber(2).build()).build();

  private ErrorOptionsEncoder() {}

@Override
  public final void encode(final Object obj, final Object obj2) throws IOException
{
    final ContentSource errorEvent = (ContentSource) obj;
    final ObjectEncoderContext context = (ObjectEncoderContext) obj2;
    throw null;
  }
}
