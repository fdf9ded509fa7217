/*
 * Issue.compareTo sorts severities by declaration order, placing WARNING first.
 */
package app.issues;

public enum Severity {
    WARNING,
    ERROR,
    HIDDEN,
}
