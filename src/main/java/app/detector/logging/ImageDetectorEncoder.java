/*
 * Supplies one shared ObjectEncoder for ImageDetectorEvent values and three field descriptors:
 * inferenceCommonLogEvent with tag 1, imageInfo with tag 2 and detectorOptions with tag 3. The
 * static block builds each descriptor once, from a field name and a TagBuilder property, and
 * stores it in a private constant.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ImageDetectorEncoder implements ObjectEncoder<ImageDetectorEvent> {
  /**
   * Created before the static block assigns the descriptors, because static initializers run in
   * textual order; the constructor does not read them.
   */
  static final ImageDetectorEncoder INSTANCE = new ImageDetectorEncoder();
  private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT;
  private static final FieldDescriptor IMAGE_INFO;
  private static final FieldDescriptor DETECTOR_OPTIONS;

  static {
    TagBuilder inferenceCommonLogEventTag = new TagBuilder();
    inferenceCommonLogEventTag.tag(1);
    INFERENCE_COMMON_LOG_EVENT =
        FieldDescriptor.builder("inferenceCommonLogEvent")
            .withProperty(inferenceCommonLogEventTag.build())
            .build();
    TagBuilder imageInfoTag = new TagBuilder();
    imageInfoTag.tag(2);
    IMAGE_INFO =
        FieldDescriptor.builder("imageInfo")
            .withProperty(imageInfoTag.build())
            .build();
    TagBuilder detectorOptionsTag = new TagBuilder();
    detectorOptionsTag.tag(3);
    DETECTOR_OPTIONS =
        FieldDescriptor.builder("detectorOptions")
            .withProperty(detectorOptionsTag.build())
            .build();
  }

  /**
   * Private, so INSTANCE stays the only instance and every caller shares it.
   */
  private ImageDetectorEncoder() {}

  @Override
  public final void encode(ImageDetectorEvent value, ObjectEncoderContext context)
      throws IOException {
    throw null;
  }
}
