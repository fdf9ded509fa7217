/*
 * Lazily creates one shared Jackson ObjectMapper. Double-checked locking on a volatile field makes
 * every thread see the same mapper.
 */
package app.reader2;

import com.fasterxml.jackson.databind.ObjectMapper;

public class JsonMapperHolder {
    private static volatile ObjectMapper mapper = null;

    private JsonMapperHolder() {

    }

    public static ObjectMapper getMapper() {
        if (mapper == null) {
            synchronized (JsonMapperHolder.class) {
                if (mapper == null) {
                    mapper = new ObjectMapper();
                }
            }
        }
        return mapper;
    }
}
