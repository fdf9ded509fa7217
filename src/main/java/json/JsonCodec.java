package json;

/**
 * The JSON codec under the other name that the code imports: app.json.JsonCodec.
 */
public class JsonCodec extends app.json.JsonCodec {
}
