package app.compat;

// Outlined API-25 class check that runs before ShortcutBuilder: the platform classes load on first use, so there is
// nothing to prepare.
public class ShortcutInit {
    /**
     * Does nothing; calling it only loads this class and has no side effects.
     */
    public static void init() {
    }
}
