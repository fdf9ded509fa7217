/*
 * A test result: pending flag, optional throwable, and toString text.
 */
package testing.core;

public interface TestOutcome
{
    Throwable getThrowable();

    boolean isPending();

    String toString();
}
