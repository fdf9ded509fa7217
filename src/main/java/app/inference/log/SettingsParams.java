package app.inference.log;

/**
 * The unused second parameter of SettingsSnapshot's constructor, as it names it. Nothing reads it.
 */
final class SettingsParams {
  /**
   * No instance can be made, so that parameter only ever receives null.
   */
  private SettingsParams() {
  }
}
