/*
 * Holds the intent action string and the query extra key for search intents; the class cannot be
 * instantiated.
 */
package app.search.intents;

import app.meta.NotNull;

public class SearchIntents {

    @NotNull
    public static final String SEARCH_ACTION = "com.google.android.gms.actions.SEARCH_ACTION";

    @NotNull
    public static final String QUERY_EXTRA = "query";
    private SearchIntents() {}
}
