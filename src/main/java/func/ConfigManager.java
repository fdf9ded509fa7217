package func;

/**
 * A key/value pair as app.collect's entry streams hand them out (EntryStream.SimpleEntry is the one
 * implementation): read-only, unlike java.util.Map.Entry.
 */
public interface ConfigManager<K, V> {
    /**
     * Declares no equals or hashCode, so implementations need not follow Map.Entry's contract.
     */
    K getKey();

    V getValue();
}
