package viewcache;

import android.view.View;

/**
 * Looks up the views of the Kotlin synthetic accessors on a view receiver (static, no cache), and is
 * also the host type that Kotlin screens implement under this name.
 */
public interface ViewFinder extends ViewIdentifier {
    /**
     * All five static lookups do the same: no cache, and a view of the wrong type throws
     * ClassCastException.
     */
    public static <T extends View> T find(View view, int id, Class<T> viewClass) {
        return ViewCache.inView(view, id, viewClass);
    }

    public static <T extends View> T findView(View view, int id, Class<T> viewClass) {
        return ViewCache.inView(view, id, viewClass);
    }

    public static <T extends View> T findViewById(View view, int id, Class<T> viewClass) {
        return ViewCache.inView(view, id, viewClass);
    }

    public static <T extends View> T findCachedView(View view, int id, Class<T> viewClass) {
        return ViewCache.inView(view, id, viewClass);
    }

    public static <T extends View> T findViewByIdCached(View view, int id, Class<T> viewClass) {
        return ViewCache.inView(view, id, viewClass);
    }

    /**
     * The instance lookup for hosts: the class's own override wins, else a cache kept per host.
     */
    default <T extends View> T findViewByIdCached(ViewIdentifier owner, int id, Class<T> viewClass) {
        return ViewCache.dispatch(this, owner, id, viewClass);
    }
}
