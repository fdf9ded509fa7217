package app.recite.callbacks;

/**
 * The helper of the recite screen that its toggle, location and book-info callbacks report to; the callbacks'
 * bodies are the protector's native code, which alone reads it.
 */
public class ReciteScreenHelper {
}
