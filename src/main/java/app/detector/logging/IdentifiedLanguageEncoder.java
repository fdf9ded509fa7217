/*
 * Singleton encoder declaring one field descriptor, identifiedLanguage, bound to tag 1 via a
 * TagBuilder property.
 */
package app.detector.logging;

import java.io.IOException;

final class IdentifiedLanguageEncoder implements com.google.firebase.encoders.ObjectEncoder {

  /**
   * Sole instance, as the constructor is private.
   */
  static final IdentifiedLanguageEncoder INSTANCE = new IdentifiedLanguageEncoder();

  /**
   * The field name is singular, unlike IdentifiedLanguagesEncoder's plural field; both use tag 1.
   */
  private static final com.google.firebase.encoders.FieldDescriptor identifiedLanguageDescriptor =
    com.google.firebase.encoders.FieldDescriptor
      .builder("identifiedLanguage")
      .withProperty(
        new TagBuilder().setTag(1).build())
      .build();

  private IdentifiedLanguageEncoder() {}

  @Override
  public final void encode(Object object, Object context)
      throws IOException {
    throw null;
  }
}
