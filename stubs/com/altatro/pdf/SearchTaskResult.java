/*
 * Stand-in for MuPDF viewer's SearchTaskResult (Artifex's PDF viewer, not in this build and not served): the search
 * hit that the PDF page view highlights next, kept in one static slot: the searched text, the page and the hit boxes.
 */
package com.altatro.pdf;

import android.graphics.RectF;

public class SearchTaskResult {
    public final String txt;
    public final int pageNumber;
    public final RectF[] searchBoxes;

    private static SearchTaskResult current;

    public SearchTaskResult(String txt, int pageNumber, RectF[] searchBoxes) {
        this.txt = txt;
        this.pageNumber = pageNumber;
        this.searchBoxes = searchBoxes;
    }

    public static SearchTaskResult get() {
        return current;
    }

    public static void set(SearchTaskResult result) {
        current = result;
    }
}
