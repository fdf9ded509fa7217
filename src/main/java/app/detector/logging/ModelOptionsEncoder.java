/*
 * Singleton ObjectEncoder for ModelRequestOptions with two field descriptors, maxResults and
 * modelType, given TagBuilder tags 1 and 2 in declaration order; each descriptor is built once at
 * class initialization.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

/** Encoder for {@link ModelRequestOptions}. */
final class ModelOptionsEncoder implements ObjectEncoder {

  /**
   * Assigned first; the private constructor reads no descriptor, so the order of static
   * initialization does not matter here.
   */
  static final ModelOptionsEncoder INSTANCE = new ModelOptionsEncoder();

  private static final FieldDescriptor MAX_RESULTS;

  static {
    FieldDescriptor.Builder fieldBuilder = FieldDescriptor.builder("maxResults");
    TagBuilder tagBuilder = new TagBuilder();
    tagBuilder.setTag(1);
    MAX_RESULTS = fieldBuilder.withProperty(tagBuilder.build()).build();
  }

  private static final FieldDescriptor MODEL_TYPE;

  static {
    FieldDescriptor.Builder fieldBuilder = FieldDescriptor.builder("modelType");
    TagBuilder tagBuilder = new TagBuilder();
    tagBuilder.setTag(2);
    MODEL_TYPE = fieldBuilder.withProperty(tagBuilder.build()).build();
  }

  private ModelOptionsEncoder() {}

  @Override
  public void encode(Object obj, Object obj2) throws IOException {
    // Other argument types fail these casts with ClassCastException.
    ModelRequestOptions modelRequestOptions = (ModelRequestOptions) obj;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }
}
