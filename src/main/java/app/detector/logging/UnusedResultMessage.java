package app.detector.logging;

/**
 * Final class declaring nothing beyond its name and modifiers.
 */
public final class UnusedResultMessage {
}
