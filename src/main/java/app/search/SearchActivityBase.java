/*
 * Puts a search card over the toolbar, which opens or closes from three controls: the search
 * toggle button, the toolbar's action_search item, and the clear button once the query is empty.
 * Each of these calls the shared SearchBarAnimator and then toggleSearch. The animator updates its
 * open/closed flag synchronously, before its animation ends, so toggleSearch sees the new state
 * and calls onSearchOpened or onSearchClosed. Typing reports the trimmed text to onTextChanged,
 * and pressing the keyboard's search action reports it to onSearchSubmitted.
 */
package app.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;

import app.callback.StringDecoder;

/**
 * Base Activity containing the core search behaviors.  Subclasses supply
 * the search-specific callbacks.
 */
public abstract class SearchActivityBase extends BaseActivity {
    private Toolbar toolbar;
    private RelativeLayout searchContainer;
    private ListView resultsList;
    private EditText searchInput;
    private CardView searchCard;
    private ImageView clearButton;
    private ImageView openSearchButton;

    /**
     * Holds the only record of whether the bar is open; toggleSearch reads it right after every
     * toggle.
     */
    private SearchBarAnimator revealAnimator;

    /**
     * Looks up the search views and wires their listeners.
     */
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // The layout must be inflated first, so that the lookups below find the views; a layout
        // missing any of these ids gives null and fails while the listeners are wired.
        super.setContentView(layoutResID);
        // A fresh animator per call starts in the closed state, whatever the card's visibility is.
        revealAnimator = new SearchBarAnimator();

        toolbar        = findViewById(R.id.toolbar);
        searchInput    = findViewById(R.id.search_edit_text);
        searchCard     = findViewById(R.id.search_card);
        openSearchButton = findViewById(R.id.search_toggle);
        clearButton      = findViewById(R.id. search_clear);

        initToolbarListeners();
        initSearchListeners();
    }

    /**
     * @return the menu resource inflated into the toolbar when the search bar closes.
     */
    public abstract int getSearchTypeId();

    private void initSearchListeners() {
        openSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The animator decides open or close from the card's visibility. For example, a
                // visible card closes, its flag turns false, and toggleSearch then calls
                // onSearchClosed.
                revealAnimator.toggleSearchBar(
                        SearchActivityBase.this,
                        searchCard,
                        toolbar,
                        searchContainer,
                        resultsList,
                        searchInput,
                        null,
                        getSearchTypeId()
                );
                toggleSearch();
            }
        });

        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed. Other actions return false, so the system
                // handles them as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String value = searchInput.getText().toString().trim();

                    // A query that is blank after trimming, such as "  ", submits nothing and
                    // leaves the keyboard open, but the action is still consumed.
                    if (value.length() > 0) {
                        onSearchSubmitted(value);
                        hideKeyboard();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private void initToolbarListeners() {
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Does the same as the toggle button; any other item goes to the activity's normal
                // menu handling.
                if (item.getItemId() == R.id.action_search) {
                    revealAnimator.toggleSearchBar(
                            SearchActivityBase.this,
                            searchCard,
                            toolbar,
                            searchContainer,
                            resultsList,
                            searchInput,
                            null,
                            getSearchTypeId()
                    );
                    toggleSearch();
                    return true;
                }

                return onOptionsItemSelected(item);
            }
        });

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every edit, including the setText("") calls that clear the field. The
                // subclass therefore also receives "" when the bar closes or is cleared.
                String newText = searchInput.getText().toString().trim();
                SearchActivityBase.this.onTextChanged(newText);
            }

            @Override public void afterTextChanged(Editable s) {}
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The length is checked untrimmed, so "  " counts as text and is cleared rather
                // than closing the bar.
                if (searchInput.getText().toString().length() == 0) {
                    revealAnimator.toggleSearchBar(
                            SearchActivityBase.this,
                            searchCard,
                            toolbar,
                            searchContainer,
                            resultsList,
                            searchInput,
                            null,
                            getSearchTypeId()
                    );
                    toggleSearch();
                } else {
                    // Clearing the text triggers onTextChanged(""). The keyboard is then toggled,
                    // not explicitly shown.
                    searchInput.setText("");
                    InputMethodManager imm = (InputMethodManager) getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                            InputMethodManager.HIDE_IMPLICIT_ONLY);
                }
            }
        });
    }

    private void toggleSearch() {
        if (revealAnimator.isSearchShown()) {
            onSearchOpened();
        } else {
            onSearchClosed();
        }
    }

    /** hide keyboard */
    public void hideKeyboard() {
        // Guards calls made before setContentView has looked up the field.
        if (searchInput != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
        }
    }

    /** Called after the search bar has been toggled open. */
    public void onSearchOpened() {}

    /** Called after the search bar has been toggled closed. */
    public void onSearchClosed() {}

    /** Subclasses implement the logic for a submitted query. */
    public abstract void onSearchSubmitted(String query);

    /** Subclasses implement the logic for incremental text changes. */
    public abstract void onTextChanged(String newText);

    /**
     * Shows the search bar without animation.
     */
    public void showSearchBar() {
        // Unlike the toggle paths, this runs neither onSearchOpened nor onSearchClosed, and it
        // leaves the animator's open flag unchanged.
        revealAnimator.showSearchBar(
                SearchActivityBase.this,
                searchCard,
                toolbar,
                searchContainer,
                resultsList,
                searchInput,
                null,
                getSearchTypeId()
        );
    }
}
