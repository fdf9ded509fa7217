/*
 * Names the fields and tags used to write PlaceholderSeven values through an ObjectEncoderContext:
 * eventType is tag 1 and errorCode tag 2. Both descriptors are built once, and callers share one
 * instance.
 */
package app.detector.logging;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Encoding rules for {@link PlaceholderSeven}. */
final class ErrorEventEncoder2 implements ObjectEncoder {
  /**
   * Sole instance, since the constructor is private.
   */
  static final ErrorEventEncoder2 INSTANCE = new ErrorEventEncoder2();

  private static final FieldDescriptor eventTypeDescriptor =
      FieldDescriptor.builder("eventType")
          .withProperty(
              new TagBuilder().setTag(1).build())
          .build();

  private static final FieldDescriptor errorCodeDescriptor =
      FieldDescriptor.builder("errorCode")
          .withProperty(
              new TagBuilder().setTag(2).build())
          .build();

  private ErrorEventEncoder2() {}

  /**
   * Casts both arguments, so a value that is not a PlaceholderSeven fails with ClassCastException.
   */
  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    PlaceholderSeven placeholderSeven = (PlaceholderSeven) obj;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }
}
