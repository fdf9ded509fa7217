/*
 * Singleton ObjectEncoder for InferenceEvent values, declaring the descriptors
 * inferenceCommonLogEvent, options and imageInfo with tag numbers 1, 2 and 3 built by
 * FieldBuilder.
 */
package vision.text.internal;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class InferenceEventEncoder2 implements ObjectEncoder
{

  /**
   * Shared instance; the private constructor prevents others.
   */
  static final InferenceEventEncoder2 INSTANCE = new InferenceEventEncoder2();

  /**
   * Each descriptor carries its tag number as a LoggingAnnotation property attached through
   * withProperty.
   */
  private static final FieldDescriptor inferenceCommonLogEventOptions = FieldDescriptor.builder("inferenceCommonLogEvent").withProperty(new FieldBuilder().setNumber(1).build()).build();

  private static final FieldDescriptor optionsOptions = FieldDescriptor.builder("options").withProperty(new FieldBuilder().setNumber(2).build()).build();

  private static final FieldDescriptor imageInfoOptions = FieldDescriptor.builder("imageInfo").withProperty(new FieldBuilder().setNumber(3).build()).build();

  private InferenceEventEncoder2() {}

@Override
  public final void encode(final Object obj, final Object obj2) throws IOException
{
    final InferenceEvent inferenceEvent = (InferenceEvent) obj;
    final ObjectEncoderContext context = (ObjectEncoderContext) obj2;
    throw null;
  }
}
