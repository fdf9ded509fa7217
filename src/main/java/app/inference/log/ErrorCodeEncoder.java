/*
 * Shared encoder with no instance state that handles ErrorCodeEvent objects through the Firebase
 * encoders API, declaring a single field, errorCode, with tag 1.
 */
package app.inference.log;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ErrorCodeEncoder implements ObjectEncoder {
  static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();
  private static final FieldDescriptor ERROR_CODE_DESCRIPTOR = FieldDescriptor.builder("errorCode").withProperty(new FieldBuilder().tag(1).build()).build();

  private ErrorCodeEncoder() {}

  @Override
  public final void encode(Object object, Object objectEncoderContext) throws IOException {
    // Casting throws ClassCastException when the arguments are not an ErrorCodeEvent and an
    // ObjectEncoderContext.
    ErrorCodeEvent errorCodeEvent = (ErrorCodeEvent) object;
    ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
    throw null;
  }
}
