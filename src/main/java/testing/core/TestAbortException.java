/*
 * Unchecked exception that carries a prepared test outcome to whoever catches it.
 */
package testing.core;

public class TestAbortException
    extends RuntimeException
{
    private TestOutcome result;

    public TestAbortException(
        TestOutcome result)
    {
        this.result = result;
    }

    public TestOutcome getResult()
    {
        return result;
    }
}
