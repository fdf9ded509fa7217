/*
 * Empty final class; only its implicit no-argument constructor exists.
 */
package app.remoteconfig;

public final class ParamSpec {}
