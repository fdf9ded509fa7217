/*
 * Empty final class; MetricSummaryEncoder casts its encode input to this type.
 */
package vision.text.internal;

public final class MetricSummary {}
