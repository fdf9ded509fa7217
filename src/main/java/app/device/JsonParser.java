package app.device;

import app.json.JsonCodec;

import java.lang.reflect.Type;

/**
 * Static JSON reading and writing (both argument orders that its callers use); hands on to JsonCodec.
 */
public final class JsonParser {
    /**
     * One shared codec serves every static method here.
     */
    private static final JsonCodec CODEC = new JsonCodec();

    private JsonParser() {
    }

    public static String toJson(Object value) {
        return CODEC.toJson(value);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return CODEC.fromJson(json, type);
    }

    /**
     * This is the same as fromJson(json, type), with the arguments swapped for callers that pass
     * the class first.
     */
    public static <T> T fromJson(Class<T> type, String json) {
        return CODEC.fromJson(json, type);
    }

    /**
     * It takes a reflective Type so that generic targets, such as a list of some element type, can
     * be read.
     */
    public static <T> T fromJson(String json, Type type) {
        return CODEC.fromJson(json, type);
    }
}
