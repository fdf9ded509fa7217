/*
 * Singleton Firebase ObjectEncoder that writes an ErrorEvent's error code into the encoder context
 * as the field errorCode with tag 1.
 */
package vision.text.internal;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ErrorCodeEncoder implements ObjectEncoder
{

  static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();

  /**
   * The tag number 1 rides on the descriptor as a LoggingAnnotation property built by
   * FieldBuilder.
   */
  private static final FieldDescriptor errorCodeOptions = FieldDescriptor.builder("errorCode").withProperty(new FieldBuilder().setNumber(1).build()).build();

  private ErrorCodeEncoder() {}

@Override
    public final void encode(final Object obj, final Object obj2) throws IOException
  {
      // Both casts throw ClassCastException when given any other type.
      final ErrorEvent errorEvent = (ErrorEvent) obj;
      final ObjectEncoderContext context = (ObjectEncoderContext) obj2;
    context.add(errorCodeOptions, errorEvent.getErrorCode());
  }
}
