package json;

import com.google.gson.JsonParseException;

/**
 * Thrown when a JsonCodec can't read its input as the wanted type.
 */
public class JsonException extends JsonParseException {
    /**
     * Unchecked, as a JsonParseException, so callers aren't forced to catch it.
     */
    public JsonException(Throwable cause) {
        super(cause);
    }
}
