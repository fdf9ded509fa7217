/*
 * Singleton ObjectEncoder for ImageLogEvent with three field descriptors, inferenceCommonLogEvent,
 * options and imageInfo, tagged 1, 2 and 3 through TagBuilder properties in declaration order.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

/** Encoder for {@link ImageLogEvent}. */
final class ImageLogEncoder implements ObjectEncoder {

  /**
   * Assigned before the descriptor blocks run, which works because the private constructor reads
   * none of them.
   */
  static final ImageLogEncoder INSTANCE = new ImageLogEncoder();

  private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT;

  static {
    FieldDescriptor.Builder fieldBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
    TagBuilder tagBuilder = new TagBuilder();
    tagBuilder.setTag(1);
    INFERENCE_COMMON_LOG_EVENT = fieldBuilder.withProperty(tagBuilder.build()).build();
  }

  private static final FieldDescriptor OPTIONS;

  static {
    FieldDescriptor.Builder fieldBuilder = FieldDescriptor.builder("options");
    TagBuilder tagBuilder = new TagBuilder();
    tagBuilder.setTag(2);
    OPTIONS = fieldBuilder.withProperty(tagBuilder.build()).build();
  }

  private static final FieldDescriptor IMAGE_INFO;

  static {
    // imageInfo carries tag 3 here but tag 2 in DetectionErrorEncoder; numbering is separate per
    // encoder.
    FieldDescriptor.Builder fieldBuilder = FieldDescriptor.builder("imageInfo");
    TagBuilder tagBuilder = new TagBuilder();
    tagBuilder.setTag(3);
    IMAGE_INFO = fieldBuilder.withProperty(tagBuilder.build()).build();
  }

  private ImageLogEncoder() {}

  @Override
  public void encode(Object obj, Object obj2) throws IOException {
    // Casts fail with ClassCastException on other argument types.
    ImageLogEvent imageLogEvent = (ImageLogEvent) obj;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }
}
