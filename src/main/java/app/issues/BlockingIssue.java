/*
 * Issue subclass that always reports visible; subclasses still supply severity.
 */
package app.issues;

public abstract class BlockingIssue extends Issue {

    @Override
    public boolean isVisible() {
        return true;
    }
}
