/*
 * Shared encoder with no instance state that handles LoggingDefaults objects through the Firebase
 * encoders API, declaring inferenceCommonLogEvent, options and imageInfo fields tagged 1, 2 and 3.
 */
package app.inference.log;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class InferenceEventEncoder implements ObjectEncoder {
  static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();
  /**
   * Each descriptor ties a field name to its tag through a property built by FieldBuilder.
   */
  private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT_DESCRIPTOR = FieldDescriptor.builder("inferenceCommonLogEvent").withProperty(new FieldBuilder().tag(1).build()).build();
  private static final FieldDescriptor OPTIONS_DESCRIPTOR = FieldDescriptor.builder("options").withProperty(new FieldBuilder().tag(2).build()).build();
  private static final FieldDescriptor IMAGE_INFO_DESCRIPTOR = FieldDescriptor.builder("imageInfo").withProperty(new FieldBuilder().tag(3).build()).build();

  /**
   * Private constructor leaves INSTANCE as the only object of this class.
   */
  private InferenceEventEncoder() {}

  @Override
  public final void encode(Object object, Object objectEncoderContext) throws IOException {
    // Casts throw ClassCastException unless given a LoggingDefaults and an ObjectEncoderContext.
    LoggingDefaults loggingDefaults = (LoggingDefaults) object;
    ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
    throw null;
  }
}
