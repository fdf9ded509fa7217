package app.inference.log;

/**
 * A final class with no state and only a public no-argument constructor.
 */
public final class EmptyHolder {

    public EmptyHolder() {
    }
}
