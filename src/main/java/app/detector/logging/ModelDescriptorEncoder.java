/*
 * Names the fields and tags used to write ReservedMarkerC values through an ObjectEncoderContext:
 * name is tag 1, type 2, version 3 and featureLevel 4. Each descriptor is static and built once
 * when the class loads, and callers share one instance.
 */
package app.detector.logging;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Encoding rules for {@link ReservedMarkerC}. */
final class ModelDescriptorEncoder implements ObjectEncoder {
  /**
   * Shared instance. The private constructor keeps it the only one.
   */
  static final ModelDescriptorEncoder INSTANCE = new ModelDescriptorEncoder();

  /**
   * Every descriptor uses the same builder chain, and only the name and the tag given to
   * TagBuilder differ.
   */
  private static final FieldDescriptor nameDescriptor =
      FieldDescriptor.builder("name")
          .withProperty(
              new TagBuilder().setTag(1).build())
          .build();

  private static final FieldDescriptor typeDescriptor =
      FieldDescriptor.builder("type")
          .withProperty(
              new TagBuilder().setTag(2).build())
          .build();

  private static final FieldDescriptor versionDescriptor =
      FieldDescriptor.builder("version")
          .withProperty(
              new TagBuilder().setTag(3).build())
          .build();

  private static final FieldDescriptor featureLevelDescriptor =
      FieldDescriptor.builder("featureLevel")
          .withProperty(
              new TagBuilder().setTag(4).build())
          .build();

  private ModelDescriptorEncoder() {}

  /**
   * Casts the value to ReservedMarkerC and the context to ObjectEncoderContext, so arguments of
   * other types fail with ClassCastException.
   */
  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    ReservedMarkerC reservedMarkerC = (ReservedMarkerC) obj;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    throw null;
  }
}
