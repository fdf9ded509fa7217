package app.dict.listeners;

/**
 * Helper that ConfigFragment holds; only the fragment's native methods read and write it.
 */
public class ConfigHelper {
}
