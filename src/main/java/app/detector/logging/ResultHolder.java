/*
 * Declares an empty final class that has no members.
 */
package app.detector.logging;

public final class ResultHolder {
}
