package viewlookup;

import android.view.View;

import viewcache.ViewCache;

/** Looks up the views of the Kotlin synthetic accessors on a view receiver (these keep no cache). */
public final class ViewFinder {
    private ViewFinder() {
    }

    /**
     * Searches view and all its descendants, and returns null when no view has the id.
     */
    public static <T extends View> T find(View view, int id, Class<T> viewClass) {
        return ViewCache.inView(view, id, viewClass);
    }

    public static <T extends View> T findView(View view, int id, Class<T> viewClass) {
        return ViewCache.inView(view, id, viewClass);
    }

    /**
     * Same lookup as find; only the name differs.
     */
    public static <T extends View> T findViewById(View view, int id, Class<T> viewClass) {
        return ViewCache.inView(view, id, viewClass);
    }
}
