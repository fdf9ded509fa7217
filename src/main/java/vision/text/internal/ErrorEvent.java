package vision.text.internal;

/**
 * ErrorEvent, as its users in this package name it. ErrorCodeEncoder reads its error code.
 */
public final class ErrorEvent {
    private final Object errorCode;

    /**
     * errorCode is stored as given, and null is not refused.
     */
    ErrorEvent(Object errorCode) {
        this.errorCode = errorCode;
    }

    Object getErrorCode() {
        return errorCode;
    }
}
