/*
 * Supplies one shared ObjectEncoder for ReservedMessage13 values and three field descriptors:
 * numSamples with tag 1, errorCode with tag 2 and metricResults with tag 3. Each descriptor is
 * built once in the static block from a field name and a TagBuilder property, then held in a
 * private constant.
 */
package app.detector.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

final class MetricResultsEncoder implements ObjectEncoder<ReservedMessage13> {
  /**
   * Made before the static block runs, because static initializers execute in textual order; the
   * constructor reads no descriptor.
   */
  static final MetricResultsEncoder INSTANCE = new MetricResultsEncoder();
  private static final FieldDescriptor NUM_SAMPLES;
  private static final FieldDescriptor ERROR_CODE;
  private static final FieldDescriptor METRIC_RESULTS;

  static {
    TagBuilder numSamplesTag = new TagBuilder();
    numSamplesTag.tag(1);
    NUM_SAMPLES =
        FieldDescriptor.builder("numSamples")
            .withProperty(numSamplesTag.build())
            .build();
    TagBuilder errorCodeTag = new TagBuilder();
    errorCodeTag.tag(2);
    ERROR_CODE =
        FieldDescriptor.builder("errorCode")
            .withProperty(errorCodeTag.build())
            .build();
    TagBuilder metricResultsTag = new TagBuilder();
    metricResultsTag.tag(3);
    METRIC_RESULTS =
        FieldDescriptor.builder("metricResults")
            .withProperty(metricResultsTag.build())
            .build();
  }

  private MetricResultsEncoder() {}

  @Override
  public final void encode(ReservedMessage13 value, ObjectEncoderContext context)
      throws IOException {
    throw null;
  }
}
