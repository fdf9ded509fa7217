/*
 * Names the single field used to write PlaceholderFive values through an ObjectEncoderContext:
 * useCases with tag 1. The descriptor is static and built once when the class loads, and callers
 * share one instance.
 */
package app.detector.logging;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Encoding rules for {@link PlaceholderFive}. */
final class UseCasesEncoder implements ObjectEncoder {
  /**
   * Shared instance. The private constructor keeps it the only one.
   */
  static final UseCasesEncoder INSTANCE = new UseCasesEncoder();

  private static final FieldDescriptor useCasesDescriptor =
      FieldDescriptor.builder("useCases")
          .withProperty(
              new TagBuilder().setTag(1).build())
          .build();

  private UseCasesEncoder() {}

  /**
   * Casts the value to PlaceholderFive and the context to ObjectEncoderContext, and other types
   * raise ClassCastException.
   */
  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    PlaceholderFive placeholderFive = (PlaceholderFive) obj;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }
}
