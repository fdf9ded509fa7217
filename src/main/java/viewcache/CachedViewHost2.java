package viewcache;

import android.view.View;

/**
 * A host of the Kotlin synthetic view accessors (an activity, fragment or dialog whose views the
 * *Kt finder files look up): each lookup goes through the host's own findViewByIdCached.
 */
public interface CachedViewHost2 {
    /**
     * The host class's own override wins, else a shared cache kept per host instance.
     */
    default <T extends View> T findViewByIdCached(CachedViewHost2 owner, int id, Class<T> viewClass) {
        return ViewCache.dispatch(this, owner, id, viewClass);
    }
}
