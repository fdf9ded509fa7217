/*
 * Declares an empty public final class with no members, so it holds no constants or behavior.
 */
package app.telemetry;

public final class EncoderConstants {
}
