package com.altatro.dict.ui.widget.html;

/**
 * What a web page of the app shows, and so how its WebView and client behave: an explanation, a word list, a
 * help page, or a plain browser (one of them under the parental control).
 */
public enum ContentMode {
    DICT,
    DICT_DIALOG,
    QUICKSEARCH,
    RECITE,
    VOCABULARY,
    PELDENIA,
    PELDENIA_NO_HEADER,
    SUPPORT,
    AI_HISTORY,
    AI_GRAMMAR_ANALYZE,
    BROWSER,
    BROWSER_WITH_PARENT_CONTROL;

    /** A page that browses the web rather than showing the app's own content. */
    public boolean isBrowserMode() {
        // Any new browser mode has to be added here too. Otherwise it is treated as the app's own
        // content.
        return this == BROWSER || this == BROWSER_WITH_PARENT_CONTROL;
    }

    /** A browser page that the parental control guards. */
    public boolean isProtectedBrowserMode() {
        // Only this mode is guarded; plain BROWSER is not.
        return this == BROWSER_WITH_PARENT_CONTROL;
    }
}
