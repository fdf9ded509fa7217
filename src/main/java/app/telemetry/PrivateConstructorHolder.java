/*
 * Declares a class whose package-visible constructor ignores its PlaceholderMessage argument.
 */
package app.telemetry;

final class PrivateConstructorHolder {
  PrivateConstructorHolder(PlaceholderMessage messageA) {
  }

  private PrivateConstructorHolder() {
  }
}
