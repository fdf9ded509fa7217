/*
 * Names the fields and tags used to write PlaceholderSix values through an ObjectEncoderContext:
 * inferenceCommonLogEvent is tag 1, options 2 and imageInfo 3. The descriptors are static and
 * built once when the class loads, and callers share one instance.
 */
package app.detector.logging;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Encoding rules for the {@link PlaceholderSix}. */
final class InferenceEventEncoder3 implements ObjectEncoder {
  /**
   * Shared instance. The private constructor keeps it the only one.
   */
  static final InferenceEventEncoder3 INSTANCE = new InferenceEventEncoder3();

  private static final FieldDescriptor inferenceCommonLogEventDescriptor =
      FieldDescriptor.builder("inferenceCommonLogEvent")
          .withProperty(
              new TagBuilder().setTag(1).build())
          .build();

  private static final FieldDescriptor optionsDescriptor =
      FieldDescriptor.builder("options")
          .withProperty(
              new TagBuilder().setTag(2).build())
          .build();

  private static final FieldDescriptor imageInfoDescriptor =
      FieldDescriptor.builder("imageInfo")
          .withProperty(
              new TagBuilder().setTag(3).build())
          .build();

  private InferenceEventEncoder3() {}

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    // Casts the value to PlaceholderSix and the context to ObjectEncoderContext. Passing other
    // types fails with ClassCastException.
    PlaceholderSix placeholderSix = (PlaceholderSix) obj;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }
}
