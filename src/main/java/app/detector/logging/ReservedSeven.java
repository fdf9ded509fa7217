package app.detector.logging;

/**
 * Declares an empty final public class with no state or behavior.
 */
final public class ReservedSeven {
}
