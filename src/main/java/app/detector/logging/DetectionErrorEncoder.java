/*
 * Singleton ObjectEncoder for EncodedRecord values whose field descriptors name three fields,
 * errorCode, imageInfo and isColdCall, each tagged by a TagBuilder property with numbers 1, 2 and
 * 3 in declaration order.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

/** Encoder for {@link EncodedRecord}. */
final class DetectionErrorEncoder implements ObjectEncoder {

  /**
   * Created during class initialization before the descriptor blocks run, which works because the
   * constructor reads none of them.
   */
  static final DetectionErrorEncoder INSTANCE = new DetectionErrorEncoder();

  private static final FieldDescriptor ERROR_CODE;

  static {
    FieldDescriptor.Builder fieldBuilder = FieldDescriptor.builder("errorCode");
    TagBuilder tagBuilder = new TagBuilder();
    tagBuilder.setTag(1);
    ERROR_CODE = fieldBuilder.withProperty(tagBuilder.build()).build();
  }

  private static final FieldDescriptor IMAGE_INFO;

  static {
    FieldDescriptor.Builder fieldBuilder = FieldDescriptor.builder("imageInfo");
    TagBuilder tagBuilder = new TagBuilder();
    tagBuilder.setTag(2);
    IMAGE_INFO = fieldBuilder.withProperty(tagBuilder.build()).build();
  }

  private static final FieldDescriptor IS_COLD_CALL;

  static {
    FieldDescriptor.Builder fieldBuilder = FieldDescriptor.builder("isColdCall");
    TagBuilder tagBuilder = new TagBuilder();
    tagBuilder.setTag(3);
    IS_COLD_CALL = fieldBuilder.withProperty(tagBuilder.build()).build();
  }

  /**
   * Private so INSTANCE is the only object.
   */
  private DetectionErrorEncoder() {}

  @Override
  public void encode(Object obj0, Object obj1) throws IOException {
    // Both casts fail with ClassCastException if the caller passes another record or context type.
    EncodedRecord encodedRecord = (EncodedRecord) obj0;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj1;
    throw null;
  }
}
