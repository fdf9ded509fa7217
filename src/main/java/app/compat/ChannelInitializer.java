package app.compat;

// Outlined API-26 class check that runs before NotificationChannelFactory: the platform classes load on first use,
// so there is nothing to prepare.
public class ChannelInitializer {
    /**
     * Does nothing; calling it only makes sure this class is loaded.
     */
    public static void prepare() {
    }
}
