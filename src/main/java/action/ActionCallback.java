package action;

/**
 * A callback that is handed one value when its action is done (the permissions a request returned, an item
 * chosen, ...).
 */
public interface ActionCallback<T> {
    /**
     * Receives the value that the finished action produced.
     */
    void onAction(T value);
}
