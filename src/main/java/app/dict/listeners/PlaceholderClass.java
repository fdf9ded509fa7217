package app.dict.listeners;

/**
 * Empty final class with no fields, methods or constructor of its own.
 */
public final class PlaceholderClass {
}
