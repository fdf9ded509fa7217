/*
 * A named test that yields a TestOutcome when run.
 */
package testing.core;

public interface TestCase
{
    TestOutcome run();

    String getName();
}
