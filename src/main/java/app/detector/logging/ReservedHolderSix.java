/*
 * Empty final class; ImageDetectionResult's constructor takes it as a parameter.
 */
package app.detector.logging;

public final class ReservedHolderSix {
}
