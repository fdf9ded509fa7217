/*
 * Singleton ObjectEncoder for FaceOptions, whose six field descriptors mode, landmark,
 * classification, prominentFaceOnly, tracking and minFaceSize get TagBuilder tags 1 to 6 in
 * declaration order. Each descriptor is a static final built once at class initialization and
 * shared by every encode call; INSTANCE is assigned first, which works because the constructor
 * reads no descriptor.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

/** Encoder for {@link FaceOptions}. */
final class FaceOptionsEncoder implements ObjectEncoder {

  static final FaceOptionsEncoder INSTANCE = new FaceOptionsEncoder();

  private static final FieldDescriptor MODE;

  static {
    // FieldDescriptor.builder takes the field name; withProperty attaches the built tag before
    // build finalizes the descriptor.
    FieldDescriptor.Builder fieldBuilder = FieldDescriptor.builder("mode");
    TagBuilder tagBuilder = new TagBuilder();
    tagBuilder.setTag(1);
    MODE = fieldBuilder.withProperty(tagBuilder.build()).build();
  }

  private static final FieldDescriptor LANDMARK;

  static {
    FieldDescriptor.Builder fieldBuilder = FieldDescriptor.builder("landmark");
    TagBuilder tagBuilder = new TagBuilder();
    tagBuilder.setTag(2);
    LANDMARK = fieldBuilder.withProperty(tagBuilder.build()).build();
  }

  private static final FieldDescriptor CLASSIFICATION;

  static {
    FieldDescriptor.Builder fieldBuilder = FieldDescriptor.builder("classification");
    TagBuilder tagBuilder = new TagBuilder();
    tagBuilder.setTag(3);
    CLASSIFICATION = fieldBuilder.withProperty(tagBuilder.build()).build();
  }

  private static final FieldDescriptor PROMINENT_FACE_ONLY;

  static {
    // Tag 4 here belongs to prominentFaceOnly, while in FaceDetectorOptionsEncoder tag 4 names
    // contourMode; tags are numbered per encoder.
    FieldDescriptor.Builder fieldBuilder = FieldDescriptor.builder("prominentFaceOnly");
    TagBuilder tagBuilder = new TagBuilder();
    tagBuilder.setTag(4);
    PROMINENT_FACE_ONLY = fieldBuilder.withProperty(tagBuilder.build()).build();
  }

  private static final FieldDescriptor TRACKING;

  static {
    FieldDescriptor.Builder fieldBuilder = FieldDescriptor.builder("tracking");
    TagBuilder tagBuilder = new TagBuilder();
    tagBuilder.setTag(5);
    TRACKING = fieldBuilder.withProperty(tagBuilder.build()).build();
  }

  private static final FieldDescriptor MIN_FACE_SIZE;

  static {
    FieldDescriptor.Builder fieldBuilder = FieldDescriptor.builder("minFaceSize");
    TagBuilder tagBuilder = new TagBuilder();
    tagBuilder.setTag(6);
    MIN_FACE_SIZE = fieldBuilder.withProperty(tagBuilder.build()).build();
  }

  /**
   * Private so only INSTANCE exists.
   */
  private FaceOptionsEncoder() {}

  @Override
  public void encode(Object obj, Object obj2) throws IOException {
    // Arguments of other types fail these casts with ClassCastException.
    FaceOptions faceOptions = (FaceOptions) obj;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }
}
