/*
 * Names the fields and tags used to write ModelOptionsValue objects through an
 * ObjectEncoderContext: errorCode is tag 1 and options tag 2. The descriptors are static and built
 * once, and callers share one instance.
 */
package app.detector.logging;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Encoding rules for {@link ModelOptionsValue}. */
final class ErrorOptionsEncoder implements ObjectEncoder {
  /**
   * Sole instance, since the constructor is private.
   */
  static final ErrorOptionsEncoder INSTANCE = new ErrorOptionsEncoder();

  private static final FieldDescriptor errorCodeDescriptor =
      FieldDescriptor.builder("errorCode")
          .withProperty(
              new TagBuilder().setTag(1).build())
          .build();

  private static final FieldDescriptor optionsDescriptor =
      FieldDescriptor.builder("options")
          .withProperty(
              new TagBuilder().setTag(2).build())
          .build();

  private ErrorOptionsEncoder() {}

  /**
   * Casts the value to ModelOptionsValue and the context to ObjectEncoderContext, and a mismatch
   * raises ClassCastException.
   */
  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    ModelOptionsValue modelOptionsValue = (ModelOptionsValue) obj;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }
}
