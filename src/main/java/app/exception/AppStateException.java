/*
 * Final IllegalStateException subtype for the app that is always built with a message string.
 */
package app.exception;

public final class AppStateException extends IllegalStateException
{
    private static final long serialVersion = 1644750035281290266L;
    
    public AppStateException(String s)
    {
        super(s);
    }
    
}
