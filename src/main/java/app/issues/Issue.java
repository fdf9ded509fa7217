package app.issues;

import annotations.NonNull;

/**
 * An issue ordered by its severity.
 */
public abstract class Issue implements Comparable<Issue> {

    @NonNull
    public abstract Severity getSeverity();

    public abstract boolean isVisible();

    @Override
    public int compareTo(@NonNull Issue other) {

        // Severity order follows enum declaration order, so WARNING sorts before ERROR and ERROR
        // before HIDDEN.
        int compare = this.getSeverity().compareTo(other.getSeverity());
        // Within the same severity, hidden issues sort after visible ones.
        if (compare == 0 && !this.isVisible() && other.isVisible()) {
            // Only breaks ties between equal severities; issues of different severity never reach
            // these branches.
            return 1;
        } else if (compare == 0 && this.isVisible() && !other.isVisible()) {
            return -1;
        } else {
            return compare;
        }
    }
}
