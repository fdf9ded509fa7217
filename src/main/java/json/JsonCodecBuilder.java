package json;

/**
 * Makes a JsonCodec.
 */
public class JsonCodecBuilder {
    /**
     * Each call makes a new codec; nothing is configured or shared.
     */
    public JsonCodec create() {
        return new JsonCodec();
    }
}
