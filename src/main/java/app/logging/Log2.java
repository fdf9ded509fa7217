/*
 * Sends each static logging call, by level, to one shared ResultCallback held in a static field,
 * and setBackend swaps that field so later calls reach the new backend.
 */
package app.logging;

import app.logging.backend.ResultCallback;

public class Log2
{
    /**
     * Starts as a FutureResults instance, so logging works before any setBackend call.
     */
    private static ResultCallback backend = new FutureResults();

    public static void logInfo(String string)
    {
        backend.info(string);
    }

    public static void logError(String string, Throwable t)
    {
        backend.error(string, t);
    }

    public static void logWarning(String string, Throwable t)
    {
        backend.warn(string, t);
    }

    public static void setBackend(ResultCallback backend)
    {
        Log2.backend = backend;
    }

    public static void logDebug(String string, Throwable t)
    {
        backend.debug(string, t);
    }

    public static void logTrace(String message)
    {
        backend.trace(message);
    }
}
