/*
 * Names the single field used to write ModelSignature values through an ObjectEncoderContext:
 * optionsType with tag 1. The descriptor is static and built once when the class loads, and
 * callers share one instance.
 */
package app.detector.logging;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Encoding rules for {@link ModelSignature}. */
final class OptionsTypeEncoder implements ObjectEncoder {
  /**
   * Shared instance. The private constructor keeps it the only one.
   */
  static final OptionsTypeEncoder INSTANCE = new OptionsTypeEncoder();

  private static final FieldDescriptor optionsTypeDescriptor =
      FieldDescriptor.builder("optionsType")
          .withProperty(
              new TagBuilder().setTag(1).build())
          .build();

  private OptionsTypeEncoder() {}

  /**
   * Casts the value to ModelSignature and the context to ObjectEncoderContext, so other types fail
   * with ClassCastException.
   */
  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    ModelSignature modelSignature = (ModelSignature) obj;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }
}
