/*
 * Singleton Firebase ObjectEncoder for LogEventHolder values, describing seven GPU-related fields:
 * renderer, vendor, version, max images, max SSBO, work group sizes and an error code. Each
 * FieldDescriptor is a static final built once in the static initializer by pairing a name with a
 * number property. The private constructor leaves INSTANCE as the only instance.
 */
package app.telemetry;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class GpuInfoEncoder implements ObjectEncoder {
  static final GpuInfoEncoder INSTANCE = new GpuInfoEncoder();
  private static final FieldDescriptor rendererField;
  private static final FieldDescriptor vendorField;
  private static final FieldDescriptor versionField;
  private static final FieldDescriptor maxImagesField;
  private static final FieldDescriptor maxSsboField;
  private static final FieldDescriptor workGroupSizesField;
  private static final FieldDescriptor errorCodeField;

  private GpuInfoEncoder() {}

  @Override
  public final void encode(Object value, Object encoderContext) throws IOException {
    // Values of any type other than LogEventHolder fail this cast with ClassCastException.
    LogEventHolder logEventHolder = (LogEventHolder) value;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
    throw null;
  }

  static {
    // Numbers 1 to 7 follow declaration order. A number-keyed encoder tags each field by its
    // number, so renumbering would change how data that was already written is read.
    FieldDescriptor.Builder rendererBuilder = FieldDescriptor.builder("renderer");
    FieldNumberProperty rendererProperty = new FieldNumberProperty();
    rendererProperty.setNumber(1);
    rendererField = rendererBuilder.withProperty(rendererProperty.build()).build();
    FieldDescriptor.Builder vendorBuilder = FieldDescriptor.builder("vendor");
    FieldNumberProperty vendorProperty = new FieldNumberProperty();
    vendorProperty.setNumber(2);
    vendorField = vendorBuilder.withProperty(vendorProperty.build()).build();
    FieldDescriptor.Builder versionBuilder = FieldDescriptor.builder("version");
    FieldNumberProperty versionProperty = new FieldNumberProperty();
    versionProperty.setNumber(3);
    versionField = versionBuilder.withProperty(versionProperty.build()).build();
    FieldDescriptor.Builder maxImagesBuilder = FieldDescriptor.builder("maxImages");
    FieldNumberProperty maxImagesProperty = new FieldNumberProperty();
    maxImagesProperty.setNumber(4);
    maxImagesField = maxImagesBuilder.withProperty(maxImagesProperty.build()).build();
    FieldDescriptor.Builder maxSsboBuilder = FieldDescriptor.builder("maxSsbo");
    FieldNumberProperty maxSsboProperty = new FieldNumberProperty();
    maxSsboProperty.setNumber(5);
    maxSsboField = maxSsboBuilder.withProperty(maxSsboProperty.build()).build();
    FieldDescriptor.Builder workGroupSizesBuilder = FieldDescriptor.builder("workGroupSizes");
    FieldNumberProperty workGroupSizesProperty = new FieldNumberProperty();
    workGroupSizesProperty.setNumber(6);
    workGroupSizesField = workGroupSizesBuilder.withProperty(workGroupSizesProperty.build()).build();
    // errorCode comes last at number 7. This differs from the other encoders here, where errorCode
    // is number 1, so field numbers cannot be copied from one encoder to another.
    FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
    FieldNumberProperty errorCodeProperty = new FieldNumberProperty();
    errorCodeProperty.setNumber(7);
    errorCodeField = errorCodeBuilder.withProperty(errorCodeProperty.build()).build();
  }
}
