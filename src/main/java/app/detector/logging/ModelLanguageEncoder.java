/*
 * Names the single field used to write ReservedHolderEight2 values through an
 * ObjectEncoderContext: modelLanguage with tag 1. The descriptor is static and built once when the
 * class loads, and callers share one instance.
 */
package app.detector.logging;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Encoding rules for {@link ReservedHolderEight2}. */
final class ModelLanguageEncoder implements ObjectEncoder {
  /**
   * Shared instance. The private constructor keeps it the only one.
   */
  static final ModelLanguageEncoder INSTANCE = new ModelLanguageEncoder();

  private static final FieldDescriptor modelLanguageDescriptor =
      FieldDescriptor.builder("modelLanguage")
          .withProperty(
              new TagBuilder().setTag(1).build())
          .build();

  private ModelLanguageEncoder() {}

  /**
   * Casts the value to ReservedHolderEight2 and the context to ObjectEncoderContext, and a
   * mismatch raises ClassCastException.
   */
  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    ReservedHolderEight2 reservedHolderEight2 = (ReservedHolderEight2) obj;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }
}
