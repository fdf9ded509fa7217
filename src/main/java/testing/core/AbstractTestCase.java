/*
 * Base class for test cases whose checks live in runTest. run turns a normal return into a pending
 * "Okay" outcome, a TestAbortException into the outcome it carries, and any other exception into
 * an error outcome. fail, failNotEqual and error throw that exception so that runTest ends with a
 * prepared outcome.
 */
package testing.core;

import java.io.PrintStream;

public abstract class AbstractTestCase
    implements TestCase
{
    public abstract String getName();

    public abstract void runTest()
        throws Exception;

    private TestOutcome passResult()
    {
        return TestResult.pendingResult(this, "Okay");
    }

    protected static void printResult(
        TestCase test)
    {
        printResultTo(test, System.out);
    }

    protected static void printResultTo(
        TestCase  test,
        PrintStream out)
    {
        // Runs the test before printing, so the output is the outcome's message followed by the
        // stack trace of any throwable.
        TestOutcome result = test.run();

        out.println(result.toString());

        if (result.getThrowable() != null)
        {
            result.getThrowable().printStackTrace(out);
        }
    }

    public TestOutcome run()
    {
        try
        {
            runTest();

            return passResult();
        }
        catch (TestAbortException e)
        {
            // Returns the outcome built by fail, failNotEqual or error unchanged; this catch has
            // to come before the Exception catch, which would also match this RuntimeException.
            return e.getResult();
        }
        catch (Exception e)
        {
            return TestResult.error(this, "Exception: " + e, e);
        }
    }

    protected boolean bytesEqual(byte[] data1, byte[] data2)
    {
        return java.util.Arrays.equals(data1, data2);
    }

    protected void fail(
        String message)
    {
        throw new TestAbortException(TestResult.fail(this, message));
    }

    protected void failNotEqual(
        String message,
        Object expected,
        Object found)
    {
        throw new TestAbortException(TestResult.failNotEqual(this, message, expected, found));
    }

    protected void error(
        String    message,
        Throwable ex)
    {
        throw new TestAbortException(TestResult.error(this, message, ex));
    }
}
