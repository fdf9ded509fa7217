package app.json;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

/**
 * Reads and writes objects as JSON; hands on to Gson, with a parse failure thrown as JsonException.
 */
public class JsonCodec {
    private final Gson gson = new Gson();

    public String toJson(Object value) {
        return gson.toJson(value);
    }

    public <T> T fromJson(String json, Class<T> type) {
        try {
            // Only syntax errors are turned into JsonException. Any other Gson exception passes
            // through, and null json gives null.
            return gson.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            throw new JsonException(e);
        }
    }

    public <T> T fromJson(String json, Type type) {
        try {
            return gson.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            throw new JsonException(e);
        }
    }

    /**
     * Same as fromJson(String, Type), and the result type comes from the caller's assignment.
     */
    public <T> T fromJsonType(String json, Type type) {
        return fromJson(json, type);
    }
}
