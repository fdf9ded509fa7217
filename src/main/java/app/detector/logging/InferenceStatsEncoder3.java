/*
 * Names the fields and tags used to write ReservedMessageSwitch values through an
 * ObjectEncoderContext: logEventKey is tag 1, eventCount 2 and inferenceDurationStats 3. Each
 * descriptor is static and built once when the class loads, and callers share one instance.
 */
package app.detector.logging;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Encoding rules for {@link ReservedMessageSwitch}. */
final class InferenceStatsEncoder3 implements ObjectEncoder {
  /**
   * Shared instance. The private constructor keeps it the only one.
   */
  static final InferenceStatsEncoder3 INSTANCE = new InferenceStatsEncoder3();

  private static final FieldDescriptor logEventKeyDescriptor =
      FieldDescriptor.builder("logEventKey")
          .withProperty(
              new TagBuilder().setTag(1).build())
          .build();

  private static final FieldDescriptor eventCountDescriptor =
      FieldDescriptor.builder("eventCount")
          .withProperty(
              new TagBuilder().setTag(2).build())
          .build();

  private static final FieldDescriptor inferenceDurationStatsDescriptor =
      FieldDescriptor.builder("inferenceDurationStats")
          .withProperty(
              new TagBuilder().setTag(3).build())
          .build();

  private InferenceStatsEncoder3() {}

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    // Casts the value to ReservedMessageSwitch and the context to ObjectEncoderContext. Any other
    // types fail with ClassCastException.
    ReservedMessageSwitch reservedMessageSwitch = (ReservedMessageSwitch) obj;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }
}
