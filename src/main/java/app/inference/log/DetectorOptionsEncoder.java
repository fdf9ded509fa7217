/*
 * Singleton ObjectEncoder meant for DetectorOptions values, declaring two protobuf fields:
 * detectorOptions with tag 1 and errorCode with tag 2. encode casts its arguments to
 * DetectorOptions and ObjectEncoderContext first.
 */
package app.inference.log;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class DetectorOptionsEncoder implements ObjectEncoder {
  /**
   * Only instance, since the constructor is private.
   */
  static final DetectorOptionsEncoder INSTANCE = new DetectorOptionsEncoder();

  private DetectorOptionsEncoder() {
  }

  @Override
  public final void encode(Object obj, Object context) throws IOException {
    // Any other argument type fails here with ClassCastException.
    DetectorOptions detectionOptions = (DetectorOptions) obj;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    // Always throws; no field values are written.
    throw null;
  }

  // Field descriptors with their protobuf tags.
  static {
    // Each descriptor takes its tag from a FieldBuilder property.
    FieldDescriptor.Builder detectorOptionsField = FieldDescriptor.builder("detectorOptions");
    FieldBuilder detectorOptionsTag = new FieldBuilder();
    detectorOptionsTag.setTag(1);
    detectorOptionsField.withProperty(detectorOptionsTag.build()).build();
    FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
    FieldBuilder errorCodeTag = new FieldBuilder();
    errorCodeTag.setTag(2);
    errorCodeField.withProperty(errorCodeTag.build()).build();
  }
}
