/*
 * Singleton ObjectEncoder for ObjectDetectorOptions with six field descriptors, detectorMode,
 * multipleObjectsEnabled, classificationEnabled, maxPerObjectLabelCount,
 * classificationConfidenceThreshold and customLocalModelOptions, tagged 1 to 6 by TagBuilder
 * properties in declaration order. Descriptors are static finals built once during class
 * initialization and shared by every encode call. INSTANCE is assigned before them, which works
 * because its constructor reads none.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

/** Encoder for {@link ObjectDetectorOptions}. */
final class ObjectDetectorOptionsEncoder implements ObjectEncoder {

  /**
   * The private constructor makes this the only instance.
   */
  static final ObjectDetectorOptionsEncoder INSTANCE = new ObjectDetectorOptionsEncoder();

  private static final FieldDescriptor DETECTOR_MODE;

  static {
    // Each block pairs a field name with a fresh TagBuilder so every descriptor gets its own tag
    // object.
    FieldDescriptor.Builder fieldBuilder = FieldDescriptor.builder("detectorMode");
    TagBuilder tagBuilder = new TagBuilder();
    tagBuilder.setTag(1);
    DETECTOR_MODE = fieldBuilder.withProperty(tagBuilder.build()).build();
  }

  private static final FieldDescriptor MULTIPLE_OBJECTS_ENABLED;

  static {
    FieldDescriptor.Builder fieldBuilder = FieldDescriptor.builder("multipleObjectsEnabled");
    TagBuilder tagBuilder = new TagBuilder();
    tagBuilder.setTag(2);
    MULTIPLE_OBJECTS_ENABLED = fieldBuilder.withProperty(tagBuilder.build()).build();
  }

  private static final FieldDescriptor CLASSIFICATION_ENABLED;

  static {
    FieldDescriptor.Builder fieldBuilder = FieldDescriptor.builder("classificationEnabled");
    TagBuilder tagBuilder = new TagBuilder();
    tagBuilder.setTag(3);
    CLASSIFICATION_ENABLED = fieldBuilder.withProperty(tagBuilder.build()).build();
  }

  private static final FieldDescriptor MAX_PER_OBJECT_LABEL_COUNT;

  static {
    FieldDescriptor.Builder fieldBuilder = FieldDescriptor.builder("maxPerObjectLabelCount");
    TagBuilder tagBuilder = new TagBuilder();
    tagBuilder.setTag(4);
    MAX_PER_OBJECT_LABEL_COUNT = fieldBuilder.withProperty(tagBuilder.build()).build();
  }

  private static final FieldDescriptor CLASSIFICATION_CONFIDENCE_THRESHOLD;

  static {
    // Same pattern as the other blocks, split over two lines; the name is one field,
    // classificationConfidenceThreshold.
    FieldDescriptor.Builder fieldBuilder =
        FieldDescriptor.builder("classificationConfidenceThreshold");
    TagBuilder tagBuilder = new TagBuilder();
    tagBuilder.setTag(5);
    CLASSIFICATION_CONFIDENCE_THRESHOLD = fieldBuilder.withProperty(tagBuilder.build()).build();
  }

  private static final FieldDescriptor CUSTOM_LOCAL_MODEL_OPTIONS;

  static {
    // customLocalModelOptions holds tag 6, the highest tag in this encoder.
    FieldDescriptor.Builder fieldBuilder = FieldDescriptor.builder("customLocalModelOptions");
    TagBuilder tagBuilder = new TagBuilder();
    tagBuilder.setTag(6);
    CUSTOM_LOCAL_MODEL_OPTIONS = fieldBuilder.withProperty(tagBuilder.build()).build();
  }

  private ObjectDetectorOptionsEncoder() {}

  @Override
  public void encode(Object obj0, Object obj1) throws IOException {
    // Arguments of any other type fail these casts with ClassCastException.
    ObjectDetectorOptions objectDetectorOptions = (ObjectDetectorOptions) obj0;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj1;
    throw null;
  }
}
