/*
 * Empty package-private final class with no fields or methods.
 */
package app.detector.logging;

final class AccessToken {

}
