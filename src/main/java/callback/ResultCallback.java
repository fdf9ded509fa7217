package callback;

/**
 * The result callback under the name that these importers use; it is app.callback.ResultCallback (onResult,
 * onFailure with a code), so an instance made here goes wherever that type is asked for.
 */
public interface ResultCallback<T> extends app.callback.ResultCallback<T> {
}
