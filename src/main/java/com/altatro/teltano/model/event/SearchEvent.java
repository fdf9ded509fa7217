/*
 * Describes one step of a search as start, result or stop, chosen by the int given to the
 * constructor; the result and the search text are attached afterwards through setters and stay
 * null until then.
 */
package com.altatro.teltano.model.event;

import android.text.TextUtils;

import com.altatro.teltano.model.BookSearchResult;

public class SearchEvent {

    /**
     * The is* checks compare against these three values, so any other constructor argument makes
     * all three return false.
     */
    public static final int EVENT_SEARCH_START = 1;
    public static final int EVENT_SEARCH_RESULT = 2;
    public static final int EVENT_SEARCH_STOP = 3;

    private BookSearchResult searchResult;
    private String searchText;
    private int eventType;

    public SearchEvent(int eventType) {
        this.eventType = eventType;
    }

    public int getEventType() {
        return eventType;
    }

    public BookSearchResult getSearchResult() {
        return searchResult;
    }

    /**
     * Null and empty text both come back as "", so callers never receive null.
     */
    public String getSearchText() {
        if (TextUtils.isEmpty(searchText)) {
            return "";
        } else {
            return searchText;
        }
    }

    public boolean isSearchResult() {
        return eventType == EVENT_SEARCH_RESULT;
    }

    public boolean isSearchStart() {
        return eventType == EVENT_SEARCH_START;
    }

    public boolean isSearchStop() {
        return eventType == EVENT_SEARCH_STOP;
    }

    public void setSearchResult(BookSearchResult searchResult) {
        this.searchResult = searchResult;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

}
