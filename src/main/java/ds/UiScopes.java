package ds;

/**
 * The scopes that tasks default to.
 */
public final class UiScopes {
    /** The main (UI) thread's scope, the tasks' default. */
    public static final UiScope MAIN = new UiScope() {
        @Override
        public String toString() {
            // An anonymous class, so this string is what logs and the debugger show.
            return "UiScopes.MAIN";
        }
    };

    private UiScopes() {
    }
}
