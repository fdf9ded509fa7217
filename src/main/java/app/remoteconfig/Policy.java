package app.remoteconfig;

/**
 * Policy, as ConfigBuilder names it. Its users hold and pass it, and call no member of it.
 */
public final class Policy {
}
