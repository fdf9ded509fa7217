package errors;

/**
 * Checked failure of an ML Kit task, carrying a numeric error code (13 = internal error).
 */
public class MlKitException extends Exception {
    /**
     * Kept apart from the message so callers can branch on the code, such as 13, without parsing
     * text.
     */
    private final int errorCode;

    public MlKitException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public MlKitException(String message, int errorCode, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
