package app.util2;

/**
 * Has no members; the private constructor blocks instantiation.
 */
public final class StaticHelpers {
    private StaticHelpers() {
    }
}
