/*
 * Singleton ObjectEncoder meant for ClassificationRecord values. Its static block builds one
 * FieldDescriptor for each of four fields, category, classificationConfidence, trackingId and
 * labelCount, and attaches to each a protobuf tag from 1 to 4 through FieldBuilder. encode casts
 * both arguments before anything else, so callers must pass a ClassificationRecord and an
 * ObjectEncoderContext.
 */
package app.inference.log;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ClassificationEncoder implements ObjectEncoder {
  /**
   * Shared instance; the private constructor keeps it the only one.
   */
  static final ClassificationEncoder INSTANCE = new ClassificationEncoder();

  private ClassificationEncoder() {
  }

  @Override
  public final void encode(Object obj, Object context) throws IOException {
    // An argument that is not a ClassificationRecord fails here with ClassCastException.
    ClassificationRecord classificationResult = (ClassificationRecord) obj;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    // Always throws; no field values are written.
    throw null;
  }

  // Field descriptors with their protobuf tags.
  static {
    // Tag numbers follow declaration order, 1 through 4.
    FieldDescriptor.Builder categoryField = FieldDescriptor.builder("category");
    FieldBuilder categoryTag = new FieldBuilder();
    categoryTag.setTag(1);
    categoryField.withProperty(categoryTag.build()).build();
    FieldDescriptor.Builder confidenceField = FieldDescriptor.builder("classificationConfidence");
    FieldBuilder confidenceTag = new FieldBuilder();
    confidenceTag.setTag(2);
    confidenceField.withProperty(confidenceTag.build()).build();
    FieldDescriptor.Builder trackingIdField = FieldDescriptor.builder("trackingId");
    FieldBuilder trackingIdTag = new FieldBuilder();
    trackingIdTag.setTag(3);
    trackingIdField.withProperty(trackingIdTag.build()).build();
    FieldDescriptor.Builder labelCountField = FieldDescriptor.builder("labelCount");
    FieldBuilder labelCountTag = new FieldBuilder();
    labelCountTag.setTag(4);
    labelCountField.withProperty(labelCountTag.build()).build();
  }
}
