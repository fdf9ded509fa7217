package app.pdf.catalogue;

import android.view.View;

/** What the search box's watcher works on: the search page's root view and its fragment. */
final class SearchInputState {
    /**
     * Both fields are set once here; the watcher reads them on every edit.
     */
    final View view;
    final SearchFragment fragment;

    SearchInputState(View view, SearchFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }
}
