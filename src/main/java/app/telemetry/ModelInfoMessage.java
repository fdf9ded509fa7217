package app.telemetry;

/**
 * Declares no fields or methods, so equality is reference identity.
 */
public final class ModelInfoMessage {}
