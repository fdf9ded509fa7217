/*
 * Declares ClassificationLabel, the empty final type ClassificationLabelEncoder casts its values
 * to.
 */
package app.telemetry;

public final class ClassificationLabel {

}
