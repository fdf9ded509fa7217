package breaks;

/**
 * The offline store of the web pages: its database cache lives in this folder of the app's cache directory.
 */
public final class OfflineStorageManager {
    /**
     * This is a folder name, not a path; callers join it to the cache directory.
     */
    public static final String DATA_BASE_CACHE = "offline_db_cache";

    private OfflineStorageManager() {
    }
}
