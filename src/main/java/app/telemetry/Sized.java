package app.telemetry;

/**
 * Declares Sized, an interface with a single method, size, returning int.
 */
public interface Sized {

    int size();
}
