/*
 * Holds a pending flag, a message and an optional throwable, and toString returns the message. The
 * static factories build the message as the test name, ": " and the text. pendingResult alone sets
 * pending to true, while fail, failNotEqual and error set it to false.
 */
package testing.core;

public class TestResult
    implements TestOutcome
{
    private static final String lineSeparator = System.getProperty("line.separator");

    private boolean pending;
    private String message;
    private Throwable throwable;

    public TestResult(
        boolean pending,
        String message)
    {
        this.pending = pending;
        this.message = message;
    }

    public TestResult(
        boolean pending,
        String message,
        Throwable throwable)
    {
        this.pending = pending;
        this.message = message;
        this.throwable = throwable;
    }

    public static TestOutcome fail(TestCase test, String message)
    {
        return new TestResult(false, test.getName() + ": " + message);
    }

    public static TestOutcome failNotEqual(TestCase test, String message, Object expected, Object found)
    {
        // Example: message "bad key", expected 1 and found 2 give three lines, "bad key",
        // "Expected: 1" and "Found   : 2", with the first line prefixed by the test name.
        return fail(test, message + lineSeparator + "Expected: " + expected + lineSeparator + "Found   : " + found);
    }

    public static TestOutcome error(TestCase test, String message, Throwable throwable)
    {
        return new TestResult(false, test.getName() + ": " + message, throwable);
    }

    public static String formatComparison(String method, String field, String expected, String found)
    {
        // Builds "method failing field" followed by indented expected and got lines; unlike the
        // factories, it adds no test name.
        return new StringBuffer(method).append(" failing ").append(field).append(lineSeparator)
                    .append("    expected: ").append(expected).append(lineSeparator)
                    .append("    got     : ").append(found).toString();
    }

    /**
     * Return a successful test result object
     */
    public static TestOutcome pendingResult(TestCase test, String message)
    {
        return new TestResult(true, test.getName() + ": " + message);
    }

    public Throwable getThrowable()
    {
        return throwable;
    }

    public boolean isPending()
    {
        return pending;
    }

    public String toString()
    {
        return message;
    }
}
