package destinations;

/**
 * A folder or file that an extraction writes into (the extraction callbacks only pass it on).
 */
public interface Destination {
}
