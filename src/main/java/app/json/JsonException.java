package app.json;

/**
 * Thrown when a JsonCodec can't read its input as the wanted type (also a json.JsonException, so that either
 * name catches it).
 */
public class JsonException extends json.JsonException {
    /**
     * Passes the parse error on to json.JsonException as the cause.
     */
    public JsonException(Throwable cause) {
        super(cause);
    }
}
