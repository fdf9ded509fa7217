/*
 * Records whether a verification passed, and is built only through the success and failure
 * factories, so each instance's fields stay fixed. Callers either ask isSuccess or call
 * throwIfFailed, which turns a failure into a SecurityException carrying the stored error text and
 * cause.
 */
package app.accountpicker;

import javax.annotation.Nullable;

import app.checks.Immutable;
import app.meta.NotNull;

@Immutable
public class VerificationResult {
    private final String message;
    private final boolean success;
    @Nullable
    private final String errorMessage;
    @Nullable
    private final Throwable cause;

    private VerificationResult(String message, int stateCode, boolean isSuccess, @Nullable String errorMessage, @Nullable Throwable cause) {
        super();
        this.message = message;
        this.success = isSuccess;
        this.errorMessage = errorMessage;
        this.cause = cause;
    }

    @NotNull
    public static VerificationResult failure(@NotNull String msg, @NotNull String failure, @Nullable Throwable err) {
        // Failures get state code 1 and keep the error text and its cause; the cause may be null.
        return new VerificationResult(msg, 1, false, failure, err);
    }

    @NotNull
    public static VerificationResult successResult(@NotNull String msg, int stateCode) {
        return new VerificationResult(msg, stateCode, true, null, null);
    }

    public final void throwIfFailed() {
        if (!success) {
            String errMSg = this.errorMessage;
            Throwable err = this.cause;

            final String format = "PackageVerificationRslt: ";
            // String.valueOf turns a null error message into the text "null" instead of failing;
            // an error of "bad sig" gives "PackageVerificationRslt: bad sig".
            final String msg = format.concat(String.valueOf(errMSg));
            if (err != null) {
                throw new SecurityException(msg, err);
            }

            throw new SecurityException(msg);
        }

    }

    public final boolean isSuccess() {
        return this.success;
    }
}
