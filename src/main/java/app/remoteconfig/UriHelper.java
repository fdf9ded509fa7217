/*
 * Lists three constants, DEFAULT, SIGNED and FIXED, with ordinals 0 to 2.
 */
package app.remoteconfig;

public enum UriHelper {
  DEFAULT,
  SIGNED,
  FIXED;
}
