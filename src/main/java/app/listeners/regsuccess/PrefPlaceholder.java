/*
 * An empty final class that declares no fields, methods or behavior.
 */
package app.listeners.regsuccess;

public final class PrefPlaceholder {}
