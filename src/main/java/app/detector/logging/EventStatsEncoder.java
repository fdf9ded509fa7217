/*
 * Singleton encoder declaring three field descriptors: logEventKey with tag 1, eventCount with tag
 * 2 and inferenceDurationStats with tag 3. Each tag is attached through a TagBuilder property on
 * the named field.
 */
package app.detector.logging;

import java.io.IOException;

final class EventStatsEncoder implements com.google.firebase.encoders.ObjectEncoder {

  /**
   * Only instance; the private constructor prevents others.
   */
  static final EventStatsEncoder INSTANCE = new EventStatsEncoder();

  private static final com.google.firebase.encoders.FieldDescriptor logEventKeyDescriptor =
    com.google.firebase.encoders.FieldDescriptor
      .builder("logEventKey")
      .withProperty(
        new TagBuilder().setTag(1).build())
      .build();

  /**
   * eventCount sits at tag 2, between the key and the duration statistics. The number comes from
   * setTag, not from the position of the declaration.
   */
  private static final com.google.firebase.encoders.FieldDescriptor eventCountDescriptor =
    com.google.firebase.encoders.FieldDescriptor
      .builder("eventCount")
      .withProperty(
        new TagBuilder().setTag(2).build())
      .build();

  private static final com.google.firebase.encoders.FieldDescriptor inferenceDurationStatsDescriptor =
    com.google.firebase.encoders.FieldDescriptor
      .builder("inferenceDurationStats")
      .withProperty(
        new TagBuilder().setTag(3).build())
      .build();

  private EventStatsEncoder() {}

  @Override
  public final void encode(Object object, Object context)
      throws IOException {
    throw null;
  }
}
