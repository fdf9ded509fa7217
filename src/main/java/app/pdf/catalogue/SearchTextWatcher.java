package app.pdf.catalogue;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.altatro.R;

/**
 * Watches the search box: the clear button shows while there is text, and the search runs once typing pauses
 * (the pending run is posted on the result list, which is where SearchFragment.onPause removes it).
 */
final class SearchTextWatcher implements TextWatcher {
    private static final long SEARCH_DELAY_MS = 500;

    private final SearchInputState state;

    SearchTextWatcher(SearchInputState state) {
        this.state = state;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The clear button tracks the text on every edit; INVISIBLE keeps its layout space while
        // the box is empty.
        View clearButton = SearchFragment.clearButtonOf(state.fragment);
        if (clearButton != null) {
            clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        }
        View list = state.view.findViewById(R.id.search_list);
        if (list != null) {
            Runnable search = state.fragment.getSearchRunnable();
            // Cancel, then post again, so each key restarts the 500 ms wait: keys at 0, 200 and
            // 400 ms give one search at 900 ms.
            list.removeCallbacks(search);
            list.postDelayed(search, SEARCH_DELAY_MS);
        }
    }
}
