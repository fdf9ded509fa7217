/*
 * Uses the same field layout as DetectorErrorEncoder, with detectorOptions as tag 1 and errorCode
 * as tag 2, but is declared for DetectorOptions objects.
 */
package app.remoteconfig;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

/** ObjectEncoder class for DetectorOptions codes. */
final class DetectorOptionsEncoder implements ObjectEncoder<DetectorOptions> {

  /**
   * Single shared encoder; the private constructor prevents further instances.
   */
  static final DetectorOptionsEncoder INSTANCE = new DetectorOptionsEncoder();

  private DetectorOptionsEncoder() {}

  @Override
  public final void encode(DetectorOptions detectorOptions, ObjectEncoderContext e)
      throws IOException {
    throw null;
  }

  static {
    // Runs once at class load. Each field name is paired with the tag set on its
    // FieldWriterBuilder just before build.
    FieldDescriptor.Builder builder = FieldDescriptor.builder("detectorOptions");
    FieldWriterBuilder builder2 = new FieldWriterBuilder();
    builder2.setTag(1);
    builder.withProperty(builder2.build()).build();
    FieldDescriptor.Builder builder3 = FieldDescriptor.builder("errorCode");
    FieldWriterBuilder builder4 = new FieldWriterBuilder();
    builder4.setTag(2);
    builder3.withProperty(builder4.build()).build();
  }
}
