package app.internal;

/**
 * Empty final class with no members; it carries no state or behaviour.
 */
public final class Sentinel {
}
