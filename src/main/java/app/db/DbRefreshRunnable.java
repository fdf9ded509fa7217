package app.db;

/**
 * Where the app registers the id (a resource id) under which its database refresh is posted, once the image
 * loader is set up at start.
 */
public final class DbRefreshRunnable {

    private static int registeredId;

    private DbRefreshRunnable() {
    }

    /**
     * A later call overwrites the id, and nothing here checks that the id is valid.
     */
    public static void register(int id) {
        registeredId = id;
    }
}
