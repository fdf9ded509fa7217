package handlers;

/**
 * Stand-in for the JS bridge library's completion handler (outside code, not served): the web view's
 * bridge hands one to a @JavascriptInterface method, which reports its result to the page through it.
 */
public interface JsResultHandler<T> {
    void complete(T result);
}
