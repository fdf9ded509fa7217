/*
 * A checked exception that carries only a public integer error code, with no message.
 */
package app.accountpicker;

public final class ErrorCodeException extends Exception {
    public final int errorCode;

    public ErrorCodeException(int errorCode) {
        this.errorCode = errorCode;
    }
}
