/*
 * Singleton ObjectEncoder meant for ErrorRecord values, declaring a single protobuf field,
 * errorCode, with tag 1.
 */
package app.inference.log;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ErrorCodeEncoder2 implements ObjectEncoder {
  /**
   * Only instance; the constructor is private.
   */
  static final ErrorCodeEncoder2 INSTANCE = new ErrorCodeEncoder2();

  private ErrorCodeEncoder2() {
  }

  @Override
  public final void encode(Object obj, Object context) throws IOException {
    // Passing anything but an ErrorRecord fails here with ClassCastException.
    ErrorRecord errorCodeRecord = (ErrorRecord) obj;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    // Always throws; no field values are written.
    throw null;
  }

  // Field descriptors with their protobuf tags.
  static {
    // The tag is attached to the descriptor as a FieldBuilder property.
    FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
    FieldBuilder errorCodeTag = new FieldBuilder();
    errorCodeTag.setTag(1);
    errorCodeField.withProperty(errorCodeTag.build()).build();
  }
}
