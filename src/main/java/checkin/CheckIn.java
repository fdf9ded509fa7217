package checkin;

/**
 * The check-in's kinds.
 */
public final class CheckIn {
    private CheckIn() {
    }

    /** Whose check-in records are meant (the same scopes as account.AccountScope.Scope). */
    public enum CheckInMode {
        /**
         * Only one mode exists; other scopes have no constant here.
         */
        DEFAULT
    }
}
