/*
 * Singleton ObjectEncoder meant for PlaybackHelper values, declaring four protobuf fields:
 * errorCode (tag 1), isColdCall (tag 2), imageInfo (tag 3) and options (tag 4). encode casts obj
 * to PlaybackHelper and context to ObjectEncoderContext first.
 */
package app.inference.log;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class ScanResultEncoder implements ObjectEncoder {
  /**
   * Only instance; the constructor is private.
   */
  static final ScanResultEncoder INSTANCE = new ScanResultEncoder();

  private ScanResultEncoder() {
  }

  @Override
  public final void encode(Object obj, Object context) throws IOException {
    // Passing a value that is not a PlaybackHelper ends in ClassCastException here.
    PlaybackHelper scanResult = (PlaybackHelper) obj;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    // Always throws; no field values are written.
    throw null;
  }

  // Field descriptors with their protobuf tags.
  static {
    // Tags follow declaration order; each is attached to its descriptor as the property that a
    // FieldBuilder builds.
    FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
    FieldBuilder errorCodeTag = new FieldBuilder();
    errorCodeTag.setTag(1);
    errorCodeField.withProperty(errorCodeTag.build()).build();
    FieldDescriptor.Builder isColdCallField = FieldDescriptor.builder("isColdCall");
    FieldBuilder isColdCallTag = new FieldBuilder();
    isColdCallTag.setTag(2);
    isColdCallField.withProperty(isColdCallTag.build()).build();
    FieldDescriptor.Builder imageInfoField = FieldDescriptor.builder("imageInfo");
    FieldBuilder imageInfoTag = new FieldBuilder();
    imageInfoTag.setTag(3);
    imageInfoField.withProperty(imageInfoTag.build()).build();
    FieldDescriptor.Builder optionsField = FieldDescriptor.builder("options");
    FieldBuilder optionsTag = new FieldBuilder();
    optionsTag.setTag(4);
    optionsField.withProperty(optionsTag.build()).build();
  }
}
