package g1;

import android.view.View;

import viewcache.ViewCache;

/** Looks up the views of the Kotlin synthetic accessors on a view receiver (these keep no cache). */
public final class catch_ {
    private catch_() {
    }

    /**
     * Same lookup as ViewFinder.find; it keeps nothing between calls.
     */
    public static <T extends View> T OooO00o(View view, int id, Class<T> viewClass) {
        return ViewCache.inView(view, id, viewClass);
    }
}
