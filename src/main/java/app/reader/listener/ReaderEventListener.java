/*
 * Callbacks a reader sends when a book opens and when it closes.
 */
package app.reader.listener;

public interface ReaderEventListener {
    void onBookOpened();

    void onBookClosed();
}
