package app.remoteconfig;

/**
 * The unused second parameter of NameValuePair's constructor, as it names it. Nothing reads it.
 */
final class ConstructorTag {
  /**
   * Private and never called here, so nothing here creates one.
   */
  private ConstructorTag() {}
}
