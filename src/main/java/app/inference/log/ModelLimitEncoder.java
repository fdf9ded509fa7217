/*
 * Shared encoder with no instance state that handles ModelLimitEvent objects via the Firebase
 * encoders API, declaring maxResults with tag 1 and modelType with tag 2.
 */
package app.inference.log;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ModelLimitEncoder implements ObjectEncoder {
  static final ModelLimitEncoder INSTANCE = new ModelLimitEncoder();
  private static final FieldDescriptor MAX_RESULTS_DESCRIPTOR = FieldDescriptor.builder("maxResults").withProperty(new FieldBuilder().tag(1).build()).build();
  private static final FieldDescriptor MODEL_TYPE_DESCRIPTOR = FieldDescriptor.builder("modelType").withProperty(new FieldBuilder().tag(2).build()).build();

  /**
   * Private constructor makes INSTANCE the only object of this class.
   */
  private ModelLimitEncoder() {}

  @Override
  public final void encode(Object object, Object objectEncoderContext) throws IOException {
    // Throws ClassCastException unless passed a ModelLimitEvent and an ObjectEncoderContext.
    ModelLimitEvent modelLimitEvent = (ModelLimitEvent) object;
    ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) objectEncoderContext;
    throw null;
  }
}
