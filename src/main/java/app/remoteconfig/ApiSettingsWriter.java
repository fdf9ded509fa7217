package app.remoteconfig;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder for ApiSetting, used through the shared INSTANCE; the private constructor keeps that the
 * only instance.
 */
final class ApiSettingsWriter implements ObjectEncoder<ApiSetting> {
  static final ApiSettingsWriter INSTANCE = new ApiSettingsWriter();

  // Builds the descriptor for the "api" field; the result is not kept.
  static {
    FieldDescriptor.Builder apiBuilder = FieldDescriptor.builder("api");
    FieldWriterBuilder fieldWriter = new FieldWriterBuilder();
    // Tag 1 is the field number given to the "api" property.
    fieldWriter.tag(1);
    apiBuilder.withProperty(fieldWriter.build()).build();
  }

  private ApiSettingsWriter() {}

  @Override
  public final void encode(ApiSetting apiSetting, ObjectEncoderContext objectEncoderContext)
      throws IOException {
    // Encoding always fails with a NullPointerException.
    throw null;
  }
}
