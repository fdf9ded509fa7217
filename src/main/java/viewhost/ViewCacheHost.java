package viewhost;

import android.view.View;

/**
 * A host of the Kotlin synthetic view accessors (an activity, fragment or dialog whose views the
 * *Kt finder files look up): each lookup goes through the host's own findViewByIdCached.
 */
public interface ViewCacheHost {
    /**
     * The host class's own override wins, else a shared cache kept per host instance.
     */
    default <T extends View> T findViewByIdCached(ViewCacheHost owner, int id, Class<T> viewClass) {
        return viewcache.ViewCache.dispatch(this, owner, id, viewClass);
    }
}
