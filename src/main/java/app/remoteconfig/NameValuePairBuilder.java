package app.remoteconfig;

/**
 * Holds the name and value that a NameValuePair copies when it is made; NameValuePair reads them
 * through the static getters.
 */
public final class NameValuePairBuilder {
  private String name;
  private String value;

  /**
   * Static and package-private, so only this package reads the fields; a null builder throws
   * NullPointerException.
   */
  static String getName(NameValuePairBuilder builder) {
    return builder.name;
  }

  static String getValue(NameValuePairBuilder builder) {
    return builder.value;
  }
}
