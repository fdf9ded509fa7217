package account;

/**
 * Whose records a stored setting holds.
 */
public final class AccountScope {
    /**
     * Only holds the Scope enum, so it is never instantiated.
     */
    private AccountScope() {
    }

    public enum Scope {
        /** The signed-in account's (or, signed out, the device's) records. */
        DEFAULT
    }
}
