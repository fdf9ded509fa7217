/*
 * Unchecked exception type for the app, created with or without a message and closed to
 * subclassing.
 */
package app.exception;

public final class AppRuntimeException extends RuntimeException
{
    private static final long serialVersion = 8517344746016032542L;
    
    public AppRuntimeException()
    {
        super();
    }
    
    public AppRuntimeException(String message)
    {
        super(message);
    }
}
