/*
 * Encoder for ParamsEvent objects, shared as one INSTANCE, describing four fields: errorCode tag
 * 1, imageInfo tag 2, isColdCall tag 3 and params tag 4.
 */
package app.remoteconfig;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

/** ObjectEncoder class for Params codes. */
final class ParamsEncoder implements ObjectEncoder<ParamsEvent> {
  static final ParamsEncoder INSTANCE = new ParamsEncoder();

  private ParamsEncoder() {}

  @Override
  public final void encode(ParamsEvent message, ObjectEncoderContext e) throws IOException {
    throw null;
  }

  static {
    // The first three descriptors repeat InferenceErrorEncoder's names and tags exactly, and
    // params is the only addition, at tag 4. Each descriptor is built once at class load from its
    // name and the tag set on its own FieldWriterBuilder.
    FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
    FieldWriterBuilder builder2 = new FieldWriterBuilder();
    builder2.setTag(1);
    builder.withProperty(builder2.build()).build();
    FieldDescriptor.Builder builder3 = FieldDescriptor.builder("imageInfo");
    FieldWriterBuilder builder4 = new FieldWriterBuilder();
    builder4.setTag(2);
    builder3.withProperty(builder4.build()).build();
    FieldDescriptor.Builder builder5 = FieldDescriptor.builder("isColdCall");
    FieldWriterBuilder builder6 = new FieldWriterBuilder();
    builder6.setTag(3);
    builder5.withProperty(builder6.build()).build();
    FieldDescriptor.Builder builder7 = FieldDescriptor.builder("params");
    FieldWriterBuilder builder8 = new FieldWriterBuilder();
    builder8.setTag(4);
    builder7.withProperty(builder8.build()).build();
  }
}
