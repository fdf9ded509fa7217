/*
 * Singleton ObjectEncoder for FaceDetectorOptions. Six field descriptors are built in static
 * blocks, landmarkMode through minFaceSize, each from FieldDescriptor.builder with a TagBuilder
 * property; their tags run 1 to 6 in declaration order with none repeated. Static initialization
 * runs top to bottom, so INSTANCE exists before any descriptor is assigned.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

/** Encoder for {@link FaceDetectorOptions}. */
final class FaceDetectorOptionsEncoder implements ObjectEncoder {

  /**
   * Works before the descriptors are set because the private constructor reads none of them.
   */
  static final FaceDetectorOptionsEncoder INSTANCE = new FaceDetectorOptionsEncoder();

  private static final FieldDescriptor LANDMARK_MODE;

  static {
    // Each block builds a fresh TagBuilder, so no tag setting carries over from one descriptor to
    // the next.
    FieldDescriptor.Builder fieldBuilder = FieldDescriptor.builder("landmarkMode");
    TagBuilder tagBuilder = new TagBuilder();
    tagBuilder.setTag(1);
    LANDMARK_MODE = fieldBuilder.withProperty(tagBuilder.build()).build();
  }

  private static final FieldDescriptor CLASSIFICATION_MODE;

  static {
    FieldDescriptor.Builder fieldBuilder = FieldDescriptor.builder("classificationMode");
    TagBuilder tagBuilder = new TagBuilder();
    tagBuilder.setTag(2);
    CLASSIFICATION_MODE = fieldBuilder.withProperty(tagBuilder.build()).build();
  }

  private static final FieldDescriptor PERFORMANCE_MODE;

  static {
    FieldDescriptor.Builder fieldBuilder = FieldDescriptor.builder("performanceMode");
    TagBuilder tagBuilder = new TagBuilder();
    tagBuilder.setTag(3);
    PERFORMANCE_MODE = fieldBuilder.withProperty(tagBuilder.build()).build();
  }

  private static final FieldDescriptor CONTOUR_MODE;

  static {
    FieldDescriptor.Builder fieldBuilder = FieldDescriptor.builder("contourMode");
    TagBuilder tagBuilder = new TagBuilder();
    tagBuilder.setTag(4);
    CONTOUR_MODE = fieldBuilder.withProperty(tagBuilder.build()).build();
  }

  private static final FieldDescriptor IS_TRACKING_ENABLED;

  static {
    FieldDescriptor.Builder fieldBuilder = FieldDescriptor.builder("isTrackingEnabled");
    TagBuilder tagBuilder = new TagBuilder();
    tagBuilder.setTag(5);
    IS_TRACKING_ENABLED = fieldBuilder.withProperty(tagBuilder.build()).build();
  }

  private static final FieldDescriptor MIN_FACE_SIZE;

  static {
    // minFaceSize holds tag 6, the highest in this encoder.
    FieldDescriptor.Builder fieldBuilder = FieldDescriptor.builder("minFaceSize");
    TagBuilder tagBuilder = new TagBuilder();
    tagBuilder.setTag(6);
    MIN_FACE_SIZE = fieldBuilder.withProperty(tagBuilder.build()).build();
  }

  private FaceDetectorOptionsEncoder() {}

  @Override
  public void encode(Object obj, Object obj2) throws IOException {
    // Casts the value and context; arguments of other types raise ClassCastException.
    FaceDetectorOptions faceDetectorOptions = (FaceDetectorOptions) obj;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }
}
