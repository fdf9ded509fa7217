package results;

/**
 * A callback that gets whether a load succeeded and what it gave (a page, a file, a reply).
 */
public interface ResultCallback<T> {
    void onResult(boolean success, T result);
}
