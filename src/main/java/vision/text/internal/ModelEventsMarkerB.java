/*
 * Empty final class with no fields, methods or declared constructors.
 */
package vision.text.internal;

public final class ModelEventsMarkerB {}
