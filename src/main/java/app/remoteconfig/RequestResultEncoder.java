/*
 * Encoder for RequestResult objects, shared as one INSTANCE, describing request as tag 1, result
 * as tag 2 and durationMs as tag 3.
 */
package app.remoteconfig;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

/** ObjectEncoder for RequestResult call. */
final class RequestResultEncoder implements ObjectEncoder<RequestResult> {

  /**
   * Only instance; the private constructor stops code elsewhere from making more.
   */
  static final RequestResultEncoder INSTANCE = new RequestResultEncoder();

  private RequestResultEncoder() {}

  @Override
  public final void encode(RequestResult requestResult, ObjectEncoderContext o) throws IOException {
    throw null;
  }

  static {
    // Runs once when the class loads. Each name is paired with the tag set on a fresh
    // FieldWriterBuilder just before build.
    FieldDescriptor.Builder builder = FieldDescriptor.builder("request");
    FieldWriterBuilder builder2 = new FieldWriterBuilder();
    builder2.setTag(1);
    builder.withProperty(builder2.build()).build();
    FieldDescriptor.Builder builder3 = FieldDescriptor.builder("result");
    FieldWriterBuilder builder4 = new FieldWriterBuilder();
    builder4.setTag(2);
    builder3.withProperty(builder4.build()).build();
    FieldDescriptor.Builder builder5 = FieldDescriptor.builder("durationMs");
    FieldWriterBuilder builder6 = new FieldWriterBuilder();
    builder6.setTag(3);
    builder5.withProperty(builder6.build()).build();
  }
}
