/*
 * An IOException for reading failures that can carry a cause, with Timeout and Canceled subclasses
 * so callers can tell those two cases apart by type.
 */
package app.speech3;

import java.io.IOException;

import app.codec.Decryptor;

public class ReadException extends IOException {

    public ReadException() {
    }

    public ReadException(String str) {
        super(str);
    }

    public ReadException(String str, Throwable th) {
        super(str);
        initCause(th);
    }

    @Override
    public String toString() {
        if (getCause() != null) {
            // With a cause, the message is followed by a fixed separator and the cause's own text.
            // Without one, the result is the message alone, which may be null.
            return getLocalizedMessage() + Decryptor.decrypt(new byte[0], new byte[0]) + getCause();
        }
        return getLocalizedMessage();
    }

    public static class Timeout extends ReadException {
        public Timeout() {
        }

        public Timeout(String str) {
            super(str);
        }

        public Timeout(String str, Throwable th) {
            super(str, th);
        }
    }

    public static class Canceled extends ReadException {
        public Canceled() {
        }

        public Canceled(String str) {
            super(str);
        }

        public Canceled(String str, Throwable th) {
            super(str, th);
        }
    }
}
