/*
 * Singleton ObjectEncoder for ErrorCodeEvent with a single field descriptor, errorCode, carrying
 * tag 1 from a TagBuilder property.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

/** Encoder for {@link ErrorCodeEvent}. */
final class ErrorCodeEventEncoder implements ObjectEncoder {

  /**
   * The private constructor keeps this the only instance.
   */
  static final ErrorCodeEventEncoder INSTANCE = new ErrorCodeEventEncoder();

  private static final FieldDescriptor ERROR_CODE;

  static {
    FieldDescriptor.Builder fieldBuilder = FieldDescriptor.builder("errorCode");
    TagBuilder tagBuilder = new TagBuilder();
    tagBuilder.setTag(1);
    ERROR_CODE = fieldBuilder.withProperty(tagBuilder.build()).build();
  }

  private ErrorCodeEventEncoder() {}

  @Override
  public void encode(Object obj, Object obj2) throws IOException {
    // Casts fail with ClassCastException on arguments of any other type.
    ErrorCodeEvent errorCodeEvent = (ErrorCodeEvent) obj;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }
}
