package app.remoteconfig;

/**
 * ErrorReport, as its users in this package name it. Its users implement it or hold it, and call no member of it.
 */
public interface ErrorReport {
}
