/*
 * Names the fields and numeric tags used to write PlaceholderFive2 values into a Firebase
 * ObjectEncoderContext: durationMs is tag 1, detectorOptions 2, eventType 3 and errorCode 4. Each
 * descriptor is static and built once when the class loads, and callers share one instance.
 */
package app.detector.logging;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Encoding rules for {@link PlaceholderFive2}. */
final class DetectorEventEncoder3 implements ObjectEncoder {
  /**
   * Shared instance. The private constructor keeps it the only one.
   */
  static final DetectorEventEncoder3 INSTANCE = new DetectorEventEncoder3();

  private static final FieldDescriptor durationMsDescriptor =
      FieldDescriptor.builder("durationMs")
          .withProperty(
              new TagBuilder().setTag(1).build())
          .build();

  private static final FieldDescriptor detectorOptionsDescriptor =
      FieldDescriptor.builder("detectorOptions")
          .withProperty(
              new TagBuilder().setTag(2).build())
          .build();

  private static final FieldDescriptor eventTypeDescriptor =
      FieldDescriptor.builder("eventType")
          .withProperty(
              new TagBuilder().setTag(3).build())
          .build();

  private static final FieldDescriptor errorCodeDescriptor =
      FieldDescriptor.builder("errorCode")
          .withProperty(
              new TagBuilder().setTag(4).build())
          .build();

  private DetectorEventEncoder3() {}

  /**
   * Casts the value to PlaceholderFive2 and the context to ObjectEncoderContext, so an argument of
   * any other type fails with ClassCastException.
   */
  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    PlaceholderFive2 placeholderFive2 = (PlaceholderFive2) obj;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }
}
