/*
 * Singleton encoder declaring six millisecond timing field descriptors with tags 1 to 6: maximum,
 * minimum and average, then the first quartile, median and third quartile. Each tag is attached to
 * its named field through a TagBuilder property.
 */
package app.detector.logging;

import java.io.IOException;

final class InferenceDurationStatsEncoder implements com.google.firebase.encoders.ObjectEncoder {

  /**
   * Only instance; the constructor is private.
   */
  static final InferenceDurationStatsEncoder INSTANCE = new InferenceDurationStatsEncoder();

  /**
   * Tags are set explicitly, so each field keeps its number even if the declarations are
   * reordered.
   */
  private static final com.google.firebase.encoders.FieldDescriptor maxMsDescriptor =
    com.google.firebase.encoders.FieldDescriptor
      .builder("maxMs")
      .withProperty(
        new TagBuilder().setTag(1).build())
      .build();

  /**
   * minMs is tag 2, placed after maxMs even though it is the smaller bound.
   */
  private static final com.google.firebase.encoders.FieldDescriptor minMsDescriptor =
    com.google.firebase.encoders.FieldDescriptor
      .builder("minMs")
      .withProperty(
        new TagBuilder().setTag(2).build())
      .build();

  private static final com.google.firebase.encoders.FieldDescriptor avgMsDescriptor =
    com.google.firebase.encoders.FieldDescriptor
      .builder("avgMs")
      .withProperty(
        new TagBuilder().setTag(3).build())
      .build();

  /**
   * The quartile fields take tags 4 to 6 in ascending percentile: first quartile at 4, median (the
   * second quartile) at 5 and third quartile at 6.
   */
  private static final com.google.firebase.encoders.FieldDescriptor firstQuartileMsDescriptor =
    com.google.firebase.encoders.FieldDescriptor
      .builder("firstQuartileMs")
      .withProperty(
        new TagBuilder().setTag(4).build())
      .build();

  private static final com.google.firebase.encoders.FieldDescriptor medianMsDescriptor =
    com.google.firebase.encoders.FieldDescriptor
      .builder("medianMs")
      .withProperty(
        new TagBuilder().setTag(5).build())
      .build();

  private static final com.google.firebase.encoders.FieldDescriptor thirdQuartileMsDescriptor =
    com.google.firebase.encoders.FieldDescriptor
      .builder("thirdQuartileMs")
      .withProperty(
        new TagBuilder().setTag(6).build())
      .build();

  private InferenceDurationStatsEncoder() {}

  @Override
  public final void encode(Object object, Object context) throws IOException {
    throw null;
  }
}
