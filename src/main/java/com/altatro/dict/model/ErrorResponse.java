package com.altatro.dict.model;

/**
 * The body of an error answer of the account server: {"error": {"message": ...}} (read with JsonCodec).
 */
public class ErrorResponse {
    /**
     * This nesting mirrors {"error": {"message": ...}}, so the text is read as error.message.
     */
    public Error error;

    public static class Error {
        public String message;
    }
}
