package app.inference.log;

/**
 * Declares an empty final class that has no members or behavior.
 */
public final class LoggingSettings {}
