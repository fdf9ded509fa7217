/*
 * Names the fields and tags used to write ReservedHolderEight values through an
 * ObjectEncoderContext: durationMs 1, handledErrors 2, partiallyHandledErrors 3, unhandledErrors 4
 * and httpResponseCode 5. Every descriptor is static and built once when the class loads, and
 * callers share the one instance.
 */
package app.detector.logging;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Encoding rules for {@link ReservedHolderEight}. */
final class ErrorStatsEncoder implements ObjectEncoder {
  /**
   * Shared instance. The private constructor prevents others from being made.
   */
  static final ErrorStatsEncoder INSTANCE = new ErrorStatsEncoder();

  /**
   * Each descriptor below repeats the same builder chain, and only the name and the tag passed to
   * TagBuilder change.
   */
  private static final FieldDescriptor durationMsDescriptor =
      FieldDescriptor.builder("durationMs")
          .withProperty(
              new TagBuilder().setTag(1).build())
          .build();

  private static final FieldDescriptor handledErrorsDescriptor =
      FieldDescriptor.builder("handledErrors")
          .withProperty(
              new TagBuilder().setTag(2).build())
          .build();

  private static final FieldDescriptor partiallyHandledErrorsDescriptor =
      FieldDescriptor.builder("partiallyHandledErrors")
          .withProperty(
              new TagBuilder().setTag(3).build())
          .build();

  private static final FieldDescriptor unhandledErrorsDescriptor =
      FieldDescriptor.builder("unhandledErrors")
          .withProperty(
              new TagBuilder().setTag(4).build())
          .build();

  private static final FieldDescriptor httpResponseCodeDescriptor =
      FieldDescriptor.builder("httpResponseCode")
          .withProperty(
              new TagBuilder().setTag(5).build())
          .build();

  private ErrorStatsEncoder() {}

  /**
   * Casts the value to ReservedHolderEight and the context to ObjectEncoderContext, so arguments
   * of other types fail with ClassCastException.
   */
  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    ReservedHolderEight reservedHolderEight = (ReservedHolderEight) obj;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }
}
