package com.altatro.dict.adapter;

/**
 * The books list's adapter (BookListActivity, AiPromptFragment). Its callers name only the
 * selection callback that it tells; the rest is reached through their native code.
 */
public class BookAdapter {

    /** Told when the list empties or fills, when a book's detail opens, and when it is dismissed. */
    public interface BookSelectionCallback {
        /**
         * isEmpty is true when the list holds no books, and false once it holds any.
         */
        void onEmptyChanged(boolean isEmpty);

        void onDismiss();

        void onDetailOpened(int position);
    }
}
