/*
 * Singleton ObjectEncoder meant for StageDeviceRecord values, declaring two protobuf fields:
 * stageId with tag 1 and device with tag 2. encode casts its arguments to StageDeviceRecord and
 * ObjectEncoderContext before anything else.
 */
package app.inference.log;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class StageDeviceEncoder implements ObjectEncoder {
  /**
   * The private constructor makes this the only instance.
   */
  static final StageDeviceEncoder INSTANCE = new StageDeviceEncoder();

  private StageDeviceEncoder() {
  }

  @Override
  public final void encode(Object obj, Object context) throws IOException {
    // Any other argument type fails here with ClassCastException.
    StageDeviceRecord stageDeviceRecord = (StageDeviceRecord) obj;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    // Always throws; no field values are written.
    throw null;
  }

  // Field descriptors with their protobuf tags.
  static {
    // Tags follow declaration order.
    FieldDescriptor.Builder stageIdField = FieldDescriptor.builder("stageId");
    FieldBuilder stageIdTag = new FieldBuilder();
    stageIdTag.setTag(1);
    stageIdField.withProperty(stageIdTag.build()).build();
    FieldDescriptor.Builder deviceField = FieldDescriptor.builder("device");
    FieldBuilder deviceTag = new FieldBuilder();
    deviceTag.setTag(2);
    deviceField.withProperty(deviceTag.build()).build();
  }
}
