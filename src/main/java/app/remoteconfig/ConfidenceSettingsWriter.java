package app.remoteconfig;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder for ConfidenceSetting, reached only through INSTANCE, since the constructor is private
 * and no other instance exists.
 */
final class ConfidenceSettingsWriter implements ObjectEncoder<ConfidenceSetting> {
  static final ConfidenceSettingsWriter INSTANCE = new ConfidenceSettingsWriter();

  // Builds the descriptor for the "confidence" field; the result is not kept.
  static {
    FieldDescriptor.Builder confidenceBuilder = FieldDescriptor.builder("confidence");
    FieldWriterBuilder fieldWriter = new FieldWriterBuilder();
    // Tag 1 is the field number given to the "confidence" property.
    fieldWriter.tag(1);
    confidenceBuilder.withProperty(fieldWriter.build()).build();
  }

  private ConfidenceSettingsWriter() {}

  @Override
  public final void encode(
      ConfidenceSetting confidenceSetting, ObjectEncoderContext objectEncoderContext)
      throws IOException {
    // Encoding always fails with a NullPointerException.
    throw null;
  }
}
