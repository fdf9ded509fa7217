package app.inference.log;

/**
 * Starts an ObjectDescription under the given name.
 */
public final class ObjectDescriptions {
    private ObjectDescriptions() {
    }

    /**
     * Each call starts a new, empty description, and none is shared.
     */
    public static ObjectDescription create(String name) {
        return new ObjectDescription(name);
    }
}
