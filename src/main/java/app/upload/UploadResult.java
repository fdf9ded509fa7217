/*
 * Holds the outcome of one upload: a success flag, the HTTP status or a negative stage code, a
 * message and, for failures, the exception and its simple class name. Uploaders fill the fields
 * directly after a response and call fromError when something throws.
 */
package app.upload;

public final class UploadResult
{
    public boolean success;
    public int    code;
    public String message;
    public String errorName;
    public Throwable throwable;
    
    public static UploadResult fromError(int code, Throwable sendErrorMsg)
    {
        UploadResult result = new UploadResult();
        // The same 2xx rule as for an HTTP status applies, so the negative stage codes the
        // uploaders pass always give false.
        if (code >= 200 && code < 300)
        {
            result.success = true;
        }
        else
        {
            result.success = false;
        }
        result.code = code;
        // The message is null when the throwable carries none.
        result.message = sendErrorMsg.getMessage();
        result.errorName = sendErrorMsg.getClass().getSimpleName();
        result.throwable = sendErrorMsg;
        return result;
    }
    
    @Override
    public final String toString()
    {
        return "UploadResult{" +
                "success=" + success +
                ", code=" + code +
                ", errorMessage='" + message + '\'' +
                ", errorName='" + errorName + '\'' +
                ", throwable=" + throwable +
                '}';
    }
    
}
