/*
 * Singleton encoder declaring one field descriptor, identifiedLanguages, bound to tag 1 via a
 * TagBuilder property.
 */
package app.detector.logging;

import java.io.IOException;

final class IdentifiedLanguagesEncoder implements com.google.firebase.encoders.ObjectEncoder {

  /**
   * Sole instance, as the constructor is private.
   */
  static final IdentifiedLanguagesEncoder INSTANCE = new IdentifiedLanguagesEncoder();

  /**
   * The field name is plural, unlike IdentifiedLanguageEncoder's singular field; both use tag 1.
   */
  private static final com.google.firebase.encoders.FieldDescriptor identifiedLanguagesDescriptor =
    com.google.firebase.encoders.FieldDescriptor
      .builder("identifiedLanguages")
      .withProperty(
        new TagBuilder().setTag(1).build())
      .build();

  private IdentifiedLanguagesEncoder() {}

  @Override
  public final void encode(Object object, Object context)
      throws IOException {
    throw null;
  }
}
