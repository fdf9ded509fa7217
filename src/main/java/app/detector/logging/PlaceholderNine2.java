package app.detector.logging;

/**
 * Empty final class; one TimingTracker constructor takes it as a parameter.
 */
final public class PlaceholderNine2 {
}
