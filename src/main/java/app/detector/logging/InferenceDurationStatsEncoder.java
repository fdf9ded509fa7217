package app.detector.logging;

import java.io.IOException;

/**
 * Encoder for duration statistics; the descriptors map each field name to a fixed proto tag, 1
 * through 6.
 */
final class InferenceDurationStatsEncoder implements encoders.ObjectEncoder {

  static final InferenceDurationStatsEncoder INSTANCE = new InferenceDurationStatsEncoder();

  /**
   * Tags must stay stable: changing one alters the wire format readers expect.
   */
  private static final encoders.FieldDescriptor maxMsDescriptor =
    encoders.FieldDescriptor
      .builder("maxMs")
      .withProperty(
        new ProtoTagBuilder().tag(1).build())
      .build();

  private static final encoders.FieldDescriptor minMsDescriptor =
    encoders.FieldDescriptor
      .builder("minMs")
      .withProperty(
        new ProtoTagBuilder().tag(2).build())
      .build();

  private static final encoders.FieldDescriptor avgMsDescriptor =
    encoders.FieldDescriptor
      .builder("avgMs")
      .withProperty(
        new ProtoTagBuilder().tag(3).build())
      .build();

  private static final encoders.FieldDescriptor firstQuartileMsDescriptor =
    encoders.FieldDescriptor
      .builder("firstQuartileMs")
      .withProperty(
        new ProtoTagBuilder().tag(4).build())
      .build();

  private static final encoders.FieldDescriptor medianMsDescriptor =
    encoders.FieldDescriptor
      .builder("medianMs")
      .withProperty(
        new ProtoTagBuilder().tag(5).build())
      .build();

  private static final encoders.FieldDescriptor thirdQuartileMsDescriptor =
    encoders.FieldDescriptor
      .builder("thirdQuartileMs")
      .withProperty(
        new ProtoTagBuilder().tag(6).build())
      .build();

  private InferenceDurationStatsEncoder() {}

  @Override
  public final void encode(Object object, Object context) throws IOException {
    // Always throws a NullPointerException.
    throw null;
  }
}
