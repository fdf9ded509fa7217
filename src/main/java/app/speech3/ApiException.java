package app.speech3;

import java.io.IOException;

/**
 * An error answer of the account server, with the server's message; ApiAuthException when the message tells of a
 * refused sign-in.
 */
public class ApiException extends IOException {
    public ApiException(String message) {
        super(message);
    }

    /**
     * A subclass, so catch it before ApiException; both are IOExceptions.
     */
    public static class ApiAuthException extends ApiException {
        public ApiAuthException(String message) {
            super(message);
        }
    }
}
